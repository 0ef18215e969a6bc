/*
 * Holds a File chosen by open and opens a fresh stream on every read or write. open needs the file
 * to exist unless flags is above 1, in which case it creates an empty file; a failure returns -53
 * and leaves no file set. read fills the buffer with one stream read and reports the count,
 * counting end of file as 0. write replaces the file's content with the whole buffer. Both return
 * -34 on an I/O error.
 */
package app.result;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

public class FileHandle {
    private File file = null;

    public FileHandle() {
    }

    public long open(String fileName, int flags) {
        // The previous file is dropped first, so a failed open leaves the handle with no file
        // instead of the old one.
        close();
        this.file = new File(fileName);
        if (!this.file.exists()) {
            if (flags > 1) {
                try {
                    this.file.createNewFile();
                } catch (IOException e) {
                    this.file = null;
                    ScanLog.logMessage(4, "unable to open " + fileName + " " + e.getMessage());
                    return -53;
                }
            } else {
                this.file = null;
                ScanLog.logMessage(4, "unable to open " + fileName + " it doesn't exist");
                return -53;
            }
        }
        return 0;
    }

    /**
     * Returns 0 when no file is open; a SecurityException is printed and also yields 0.
     */
    public long getLength() {
        long length = 0;
        if (this.file != null) {
            try {
                length = this.file.length();
            } catch (SecurityException x) {
                x.printStackTrace();
            }
        }
        return length;
    }

    public long close() {
        if (this.file != null) {
            this.file = null;
        }
        return 0;
    }

    public long read(byte[] buffer, long offset, long[] bytesRead) {
        long retval = 0;
        try (FileInputStream in = new FileInputStream(this.file)) {
            int n = in.read(buffer);
            bytesRead[0] = n < 0 ? 0 : n;
            in.close();
        } catch (IOException e) {
            retval = -34;
        }
        return retval;
    }

    public long write(byte[] buffer, long offset, long bytesToWrite) {
        long retval = 0;
        try (FileOutputStream out = new FileOutputStream(this.file)) {
            out.write(buffer);
            out.flush();
            out.close();
        } catch (Exception e) {
            retval = -34;
        }
        return retval;
    }
}
