package app.di3;

import app.di2.g0_2;

import app.storage2.FileHelper;

/**
 * Empty body; all behaviour is inherited from g0_2 with FileHelper.
 */
public final class FileHelperProvider extends g0_2<FileHelper> {
}
