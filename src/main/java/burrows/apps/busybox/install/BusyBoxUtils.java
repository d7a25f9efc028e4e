/*
 * Static file helpers for the install: loosening permissions on a path, checking a folder for a
 * busybox file, and extracting a zip while rejecting entries that resolve outside the target
 * folder.
 */
package burrows.apps.busybox.install;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class BusyBoxUtils {

    private static final String logTag = BusyBoxUtils.class.getSimpleName();

    /**
     * Makes the file readable and executable for everyone and writable for its owner.
     *
     * @return true if any of the permissions could not be set
     */
    public static boolean setAllPermissions(String path) {
        boolean fault = false;

        final File file = new File(path);

        // Because of ||, once one call returns false the later ones are skipped. A missing path
        // makes setReadable fail, so the result is true.
        fault = fault || !file.setReadable(true, false);
        fault = fault || !file.setExecutable(true, false);
        // Unlike read and execute, write is granted to the owner only.
        fault = fault || !file.setWritable(true, true);

        return fault;
    }

    public static boolean isInstalled(File dir) {
        boolean installed = false;

        // A null or missing folder counts as not installed; only the presence of a file named
        // busybox is checked, not whether it runs.
        if (dir != null && dir.exists()) {
            final File busybox = new File(dir.getPath() + File.separator + "busybox");

            if (busybox.exists()) {
                installed = true;
            }
        }

        return installed;
    }

    public static void unzip(String _zipFile, String _targetLocation) throws IOException {
        //create ZipInputStream to read binary zip files
        try (ZipInputStream zis = new ZipInputStream(new FileInputStream(_zipFile))) {
            final byte[] buffer = new byte[1024];
            // The canonical form with a trailing separator keeps a sibling folder such as target2
            // from passing the prefix test below.
            final String targetPath = new File(_targetLocation).getCanonicalPath() + File.separator;

            ZipEntry ze = zis.getNextEntry();

            while (ze != null){
                //create file for extraction
                final String fileName = ze.getName();
                final File newFile = new File(_targetLocation + File.separator + fileName);
                // An entry such as ../x resolves above the target and throws, ending the whole
                // extraction; files already written stay on disk.
                if (!newFile.getCanonicalPath().startsWith(targetPath)) {
                    throw new IOException("Zip entry is outside of the target folder: " + fileName);
                }

                //create directories for sub directories in zip
                new File(newFile.getParent()).mkdirs();

                try (FileOutputStream fos = new FileOutputStream(newFile)) {
                    int len;
                    // read returns -1 at the end of the current entry, so this loop copies exactly
                    // one entry.
                    while ((len = zis.read(buffer)) > 0)
                    {
                        fos.write(buffer, 0, len);
                    }
                }
                ze = zis.getNextEntry();

            }
            //close last ZipEntry
            zis.closeEntry();
        }
    }
}
