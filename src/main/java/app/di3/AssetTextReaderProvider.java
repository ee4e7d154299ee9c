package app.di3;

import app.di2.g0_2;

import app.support.AssetTextReader;

/**
 * Empty body; all behaviour is inherited from g0_2 with AssetTextReader.
 */
public final class AssetTextReaderProvider extends g0_2<AssetTextReader> {
}
