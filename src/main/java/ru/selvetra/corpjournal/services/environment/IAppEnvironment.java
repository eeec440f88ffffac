/*
 * Lists network, external storage and folder queries; assertNetworkAvailable reports a missing
 * connection by throwing NetworkUnavailableException instead of returning false.
 */
package ru.selvetra.corpjournal.services.environment;

import java.io.File;

public interface IAppEnvironment {
    void assertNetworkAvailable() throws NetworkUnavailableException;

    boolean isNetworkAvailable();

    boolean isSdCardAvailable();

    long getAvailableExternalMemorySize();

    File getCacheDir();

    File getTmpDir();

    File getMusicDir();

    File getDocsDir();

    File getImgDir();
}
