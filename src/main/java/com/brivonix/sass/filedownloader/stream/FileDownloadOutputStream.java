package com.brivonix.sass.filedownloader.stream;

import java.io.IOException;

/**
 * Sink for downloaded bytes. Callers may pre-size the file with setLength and position it with
 * seek before writing; flushAndSync is what makes written data durable, close alone is not
 * declared to do so.
 */
public interface FileDownloadOutputStream {
    /**
     * Filling data to the output stream.
     *
     * @param b   the data.
     * @param off the start offset in the data.
     * @param len the number of bytes to write.
     * @throws IOException
     */
    void write(byte[] b, int off, int len) throws IOException;

    /**
     * flush and sync the file the stream referenced
     *
     * @throws IOException
     */
    void flushAndSync() throws IOException;

    /**
     * uses for pre-allocating the downloading file.
     *
     * @param newLength downloading-file-length
     * @throws IOException
     * @throws IllegalAccessException
     */
    void setLength(long newLength) throws IOException, IllegalAccessException;

    /**
     * uses for seeking the downloading-file.
     *
     * @param offset start offset of seeking
     * @throws IOException
     * @throws IllegalAccessException
     */
    void seek(long offset) throws IOException, IllegalAccessException;

    /**
     * close the stream referenced.
     *
     * @throws IOException
     */
    void close() throws IOException;
}
