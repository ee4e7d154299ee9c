package app.di3;

import org.kodein.di.TypeReference;

import app.support.AssetTextReader;

/**
 * Empty body; all behaviour is inherited from TypeReference with AssetTextReader.
 */
public final class ReaderTypeCapture extends TypeReference<AssetTextReader> {
}
