/*
 * Answers device questions through the injected Context: whether a network is active, whether
 * external storage is mounted and how many bytes it has free, and where the cache, temp and media
 * folders are. The free-space query checks the mount before reading file system stats.
 */
package ru.selvetra.corpjournal.services.environment;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;

import androidx.core.content.ContextCompat;

import java.io.File;

import javax.inject.Inject;

public class AppEnvironmentImpl implements IAppEnvironment {

    private final Context context;

    @Inject
    public AppEnvironmentImpl(Context context) {
        this.context = context;
    }

    @Override
    public void assertNetworkAvailable() throws NetworkUnavailableException {
        // Delegates to isNetworkAvailable, so a connecting network also passes and only a missing
        // or disconnected one throws.
        if (!isNetworkAvailable()) {
            throw new NetworkUnavailableException();
        }
    }

    @Override
    public boolean isNetworkAvailable() {
        // getActiveNetworkInfo returns null when no network is active, which the null check turns
        // into false; a network still connecting counts as available.
        NetworkInfo activeNetwork = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        return activeNetwork != null && activeNetwork.isConnectedOrConnecting();
    }

    @Override
    public boolean isSdCardAvailable() {
        // Only the fully mounted state counts; a read-only mount or removed media gives false.
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    @Override
    public long getAvailableExternalMemorySize() {
        if (isSdCardAvailable()) {
            return getAvailableMemorySize(Environment.getExternalStorageDirectory());
        }
        // Zero also covers unmounted storage, so callers cannot tell it apart from a full volume.
        return 0;
    }

    @Override
    public File getCacheDir() {
        return context.getCacheDir();
    }

    @Override
    public File getTmpDir() {
        // The folder sits under the cache directory, e.g. <cache>/tmp, and is created with its
        // parents on first use.
        File tmpDir = new File(getCacheDir() + "/tmp");
        if (!tmpDir.exists()) tmpDir.mkdirs();
        return tmpDir;
    }

    // Prefers the secondary external storage when one is present
    @Override
    public File getMusicDir() {
        File[] dirs = ContextCompat.getExternalFilesDirs(context, Environment.DIRECTORY_MUSIC);
        // With only one volume, or a null secondary entry for an unavailable one, the entry at
        // index 0 is returned.
        return dirs.length > 1 && dirs[1] != null ? dirs[1] : dirs[0];
    }

    @Override
    public File getDocsDir() {
        File[] dirs = ContextCompat.getExternalFilesDirs(context, Environment.DIRECTORY_DOCUMENTS);
        return dirs.length > 1 && dirs[1] != null ? dirs[1] : dirs[0];
    }

    @Override
    public File getImgDir() {
        File[] dirs = ContextCompat.getExternalFilesDirs(context, Environment.DIRECTORY_PICTURES);
        return dirs.length > 1 && dirs[1] != null ? dirs[1] : dirs[0];
    }

    private long getAvailableMemorySize(File file) {
        StatFs statFs = new StatFs(file.getPath());
        long blockSize;
        long availableBlocks;
        // The long getters exist from API 18; older releases use the int versions, widened into
        // the long locals before multiplying.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            blockSize = statFs.getBlockSizeLong();
            availableBlocks = statFs.getAvailableBlocksLong();
        } else {
            blockSize = statFs.getBlockSize();
            availableBlocks = statFs.getAvailableBlocks();
        }
        // Free bytes are block size times free blocks, e.g. 4096 × 250000 = 1,024,000,000,
        // computed in long.
        return blockSize * availableBlocks;
    }

    private long getTotalMemorySize(File file) {
        StatFs statFs = new StatFs(file.getPath());
        long blockSize;
        long totalBlocks;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            blockSize = statFs.getBlockSizeLong();
            totalBlocks = statFs.getBlockCountLong();
        } else {
            blockSize = statFs.getBlockSize();
            totalBlocks = statFs.getBlockCount();
        }
        return blockSize * totalBlocks;
    }
}
