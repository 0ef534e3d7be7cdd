/*
 * Holds a whole sound as one array of 16-bit samples with its rate and channel count. create reads
 * the first twelve bytes: a RIFF/WAVE header sends the file to readWav, which walks the chunks,
 * and anything else goes to decode, which runs the first audio track through a MediaCodec decoder.
 * After loading, the class only reads the samples. getDurationMs, getPeaks and writeWav work in
 * frames (one sample per channel), so the channels of a frame stay together.
 */
package com.prinotec.bella.customAudioViews;

import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;

import java.io.BufferedOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.ShortBuffer;
import java.util.Arrays;

/**
 * A sound held as 16-bit PCM samples (interleaved channels): read from a WAV file or decoded from
 * another audio file, measured into peaks for a {@link WaveformView}, and written out (whole or a
 * time range of it) as a WAV file.
 */
public class SoundFile {

    private final short[] samples;
    private final int sampleRate;
    private final int channels;

    public SoundFile(short[] samples, int sampleRate, int channels) {
        this.samples = samples;
        this.sampleRate = sampleRate;
        this.channels = channels;
    }

    /** Reads a 16-bit PCM WAV file, or decodes any other audio file the device can play. */
    public static SoundFile create(String path) throws IOException {
        byte[] head = new byte[12];
        try (InputStream in = new FileInputStream(path)) {
            // A file shorter than twelve bytes, or one missing either tag, is left to the platform
            // decoder.
            if (in.read(head) == 12 && new String(head, 0, 4, "US-ASCII").equals("RIFF")
                    && new String(head, 8, 4, "US-ASCII").equals("WAVE")) {
                return readWav(new File(path));
            }
        }
        return decode(path);
    }

    private static SoundFile readWav(File file) throws IOException {
        // The whole file is read into memory at once, and little-endian order matches how WAV
        // stores its numbers.
        ByteBuffer data = ByteBuffer.allocate((int) file.length()).order(ByteOrder.LITTLE_ENDIAN);
        try (FileInputStream in = new FileInputStream(file)) {
            in.getChannel().read(data);
        }
        data.flip();
        data.position(12);
        int channels = 0, rate = 0, bits = 0;
        while (data.remaining() >= 8) {
            String id = new String(new byte[]{data.get(), data.get(), data.get(), data.get()}, "US-ASCII");
            int size = data.getInt();
            // Chunks are padded to an even length, so after a chunk of size 7 the next id starts 8
            // bytes on.
            int next = data.position() + size + (size & 1);
            if (id.equals("fmt ")) {
                int format = data.getShort();
                channels = data.getShort();
                rate = data.getInt();
                // Skips the 4-byte byte rate and the 2-byte block align to reach bits per sample.
                data.position(data.position() + 6);
                bits = data.getShort();
                if (format != 1 || bits != 16) {
                    throw new IOException("Only 16-bit PCM WAV files can be read");
                }
            } else if (id.equals("data")) {
                if (channels == 0) {
                    throw new IOException("WAV data before its format");
                }
                // A size larger than what is left, as in a truncated file, is cut to the bytes
                // present, and the division drops an odd leftover byte.
                size = Math.min(size, data.remaining());
                short[] samples = new short[size / 2];
                data.asShortBuffer().get(samples);
                return new SoundFile(samples, rate, channels);
            }
            // Clamping to the limit ends the loop when the last chunk claims more bytes than the
            // file holds.
            data.position(Math.min(next, data.limit()));
        }
        throw new IOException("No sound data in " + file.getName());
    }

    private static SoundFile decode(String path) throws IOException {
        MediaExtractor extractor = new MediaExtractor();
        MediaCodec codec = null;
        try {
            extractor.setDataSource(path);
            MediaFormat format = null;
            for (int i = 0; i < extractor.getTrackCount(); i++) {
                String mime = extractor.getTrackFormat(i).getString(MediaFormat.KEY_MIME);
                if (mime != null && mime.startsWith("audio/")) {
                    format = extractor.getTrackFormat(i);
                    extractor.selectTrack(i);
                    break;
                }
            }
            if (format == null) {
                throw new IOException("No sound in " + path);
            }
            int rate = format.getInteger(MediaFormat.KEY_SAMPLE_RATE);
            int channels = format.getInteger(MediaFormat.KEY_CHANNEL_COUNT);
            codec = MediaCodec.createDecoderByType(format.getString(MediaFormat.KEY_MIME));
            codec.configure(format, null, null, 0);
            codec.start();
            short[] out = new short[1 << 16];
            int count = 0;
            boolean inputDone = false;
            MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
            while (true) {
                if (!inputDone) {
                    // Waits up to 10 ms. When no input buffer is free, the loop goes on to drain
                    // output, and draining frees input buffers.
                    int in = codec.dequeueInputBuffer(10000);
                    if (in >= 0) {
                        int size = extractor.readSampleData(codec.getInputBuffer(in), 0);
                        if (size < 0) {
                            // An empty buffer flagged as end of stream tells the decoder that no
                            // input follows. The decoder then flags its last output buffer, and
                            // that flag ends the loop.
                            codec.queueInputBuffer(in, 0, 0, 0, MediaCodec.BUFFER_FLAG_END_OF_STREAM);
                            inputDone = true;
                        } else {
                            codec.queueInputBuffer(in, 0, size, extractor.getSampleTime(), 0);
                            extractor.advance();
                        }
                    }
                }
                int index = codec.dequeueOutputBuffer(info, 10000);
                if (index == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                    // The decoder's own output format replaces the track's values, so the result
                    // describes the samples as they came out.
                    rate = codec.getOutputFormat().getInteger(MediaFormat.KEY_SAMPLE_RATE);
                    channels = codec.getOutputFormat().getInteger(MediaFormat.KEY_CHANNEL_COUNT);
                } else if (index >= 0) {
                    ByteBuffer buffer = codec.getOutputBuffer(index);
                    buffer.position(info.offset).limit(info.offset + info.size);
                    ShortBuffer pcm = buffer.order(ByteOrder.LITTLE_ENDIAN).asShortBuffer();
                    if (count + pcm.remaining() > out.length) {
                        // The array doubles, or grows to fit exactly when one chunk is larger than
                        // that. For example, 65,536 samples already held plus 4,096 more grows the
                        // array to 131,072.
                        out = Arrays.copyOf(out, Math.max(out.length * 2, count + pcm.remaining()));
                    }
                    int n = pcm.remaining();
                    pcm.get(out, count, n);
                    count += n;
                    // The buffer goes back to the decoder only after its samples are copied out,
                    // because the decoder reuses it.
                    codec.releaseOutputBuffer(index, false);
                    if ((info.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) {
                        break;
                    }
                }
            }
            return new SoundFile(Arrays.copyOf(out, count), rate, channels);
        } catch (IllegalStateException | IllegalArgumentException e) {
            // These runtime exceptions from the codec and extractor are rewrapped so that callers
            // only have to handle IOException.
            throw new IOException("Can't decode " + path, e);
        } finally {
            if (codec != null) {
                codec.release();
            }
            extractor.release();
        }
    }

    public int getDurationMs() {
        // Divides frames times 1000 by the rate, with long arithmetic to avoid overflow. For
        // example, 441,000 stereo samples at 44,100 Hz are 220,500 frames, or 5,000 ms.
        return (int) (samples.length / channels * 1000L / sampleRate);
    }

    /** The loudest sample (0..1) in each of {@code count} equal stretches of the sound. */
    public float[] getPeaks(int count) {
        float[] peaks = new float[count];
        int frames = samples.length / channels;
        for (int i = 0; i < count; i++) {
            // Bounds are found in frames and then scaled by channels, so a stretch never splits a
            // frame. With 10 frames and a count of 4, the stretches cover frames 0-1, 2-4, 5-6 and
            // 7-9. A stretch with no frames stays at 0.
            int from = (int) ((long) frames * i / count) * channels;
            int to = (int) ((long) frames * (i + 1) / count) * channels;
            int max = 0;
            for (int s = from; s < to; s++) {
                // The short is widened to int first, so Math.abs turns -32768 into 32768.
                max = Math.max(max, Math.abs(samples[s]));
            }
            // Dividing by 32768 puts the loudest possible sample, -32768, at exactly 1.
            peaks[i] = Math.min(1f, max / 32768f);
        }
        return peaks;
    }

    /** Writes the sound from {@code startMs} to {@code endMs} as a 16-bit PCM WAV file. */
    public void writeWav(File out, int startMs, int endMs) throws IOException {
        int frames = samples.length / channels;
        // Times become frame indexes clamped to 0..frames, and the end never comes before the
        // start, so at worst the range is empty. At 8,000 Hz, 250 ms is frame 2,000.
        int from = (int) Math.min(frames, Math.max(0, (long) startMs * sampleRate / 1000));
        int to = (int) Math.min(frames, Math.max(from, (long) endMs * sampleRate / 1000));
        int dataSize = (to - from) * channels * 2;
        ByteBuffer header = ByteBuffer.allocate(44).order(ByteOrder.LITTLE_ENDIAN);
        // The 44-byte header has three parts. The RIFF size counts everything after its own field:
        // 36 header bytes plus the data. Then comes a 16-byte fmt chunk with PCM format 1, byte
        // rate and block align, and last the data chunk's size.
        header.put("RIFF".getBytes("US-ASCII")).putInt(36 + dataSize).put("WAVE".getBytes("US-ASCII"))
                .put("fmt ".getBytes("US-ASCII")).putInt(16).putShort((short) 1).putShort((short) channels)
                .putInt(sampleRate).putInt(sampleRate * channels * 2).putShort((short) (channels * 2)).putShort((short) 16)
                .put("data".getBytes("US-ASCII")).putInt(dataSize);
        ByteBuffer body = ByteBuffer.allocate(dataSize).order(ByteOrder.LITTLE_ENDIAN);
        // The short view takes on the body's little-endian order.
        body.asShortBuffer().put(samples, from * channels, (to - from) * channels);
        try (DataOutputStream stream = new DataOutputStream(new BufferedOutputStream(new FileOutputStream(out)))) {
            stream.write(header.array());
            stream.write(body.array());
        }
    }
}
