// Stand-in for ExoPlayer 2's ExtractorMediaSource and its Factory: a media item at a Uri. The
// stand-in player decodes nothing; it only checks the source can be read and reads its length.
package com.google.android.exoplayer2.source;

import android.media.MediaMetadataRetriever;
import android.net.Uri;

import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Collections;

public final class ExtractorMediaSource {
    private final Uri uri;
    private final String userAgent;

    private ExtractorMediaSource(Uri uri, String userAgent) {
        this.uri = uri;
        this.userAgent = userAgent;
    }

    /**
     * Stand-in member, called by SimpleExoPlayer off the main thread: the media's length in ms, or
     * -1 when its metadata tells none. Throws when a local file is missing or a remote one can't
     * be read.
     */
    public long loadDurationMs() throws IOException {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            String scheme = uri.getScheme();
            if (scheme == null || "file".equals(scheme)) {
                File file = new File(uri.getPath());
                if (!file.isFile()) throw new FileNotFoundException(file.getPath());
                retriever.setDataSource(file.getPath());
            } else {
                retriever.setDataSource(uri.toString(), userAgent == null
                        ? Collections.<String, String>emptyMap()
                        : Collections.singletonMap("User-Agent", userAgent));
            }
            String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            return duration == null ? -1 : Long.parseLong(duration);
        } catch (RuntimeException e) {
            throw new IOException("Cannot read " + uri, e);
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
                // release may throw IOException on newer platforms; nothing is left to free
            }
        }
    }

    public static final class Factory {
        private final DataSource.Factory dataSourceFactory;

        public Factory(DataSource.Factory dataSourceFactory) {
            this.dataSourceFactory = dataSourceFactory;
        }

        public Factory setExtractorsFactory(DefaultExtractorsFactory extractorsFactory) {
            return this;
        }

        public ExtractorMediaSource createMediaSource(Uri uri) {
            return new ExtractorMediaSource(uri, dataSourceFactory instanceof DefaultDataSourceFactory
                    ? ((DefaultDataSourceFactory) dataSourceFactory).getUserAgent() : null);
        }
    }
}
