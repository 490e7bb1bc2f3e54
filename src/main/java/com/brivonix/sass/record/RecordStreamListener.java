package com.brivonix.sass.record;

/**
 * Receives chunks of recorded audio bytes as they are read.
 */
public interface RecordStreamListener {

    /** 监听录音流
     * @param buffer byte
     * @param buffersize bytesize
     * @param index 获取的长度
     */
    void recordOfByte(byte[] buffer, int buffersize, int index);
}
