/*
 * Classifies MIME type strings as video and hands out fixed lists of RealMedia, playable audio and
 * document types. The lists are private arrays, and each getter returns a clone, so a caller that
 * edits the result does not change what later callers get.
 */
package com.pelnevel.android.base.utils;

import java.util.Arrays;

/**
 * 文件类型工具
 */
public class MimeTypeUtils {

    /**
     * RealMedia types do not start with video/, so isVideoType checks them by exact match.
     */
    private static final String[] REAL_MEDIA_TYPES = {
            "application/vnd.rn-realmedia",
            "application/vnd.rn-realmedia-vbr",
            "application/x-pn-realmedia"
    };

    /**
     * Both audio/mpeg and audio/mp3 are listed, so either label passes an exact lookup.
     */
    private static final String[] PLAYABLE_AUDIO_TYPES = {
            "audio/mpeg",
            "audio/mp3",
            "audio/mp4",
            "audio/x-m4a",
            "audio/aac",
            "audio/wav",
            "audio/x-wav",
            "audio/ogg",
            "audio/flac",
            "audio/amr"
    };

    private static final String[] DOCUMENT_TYPES = {
            "application/msword",
            "application/vnd.openxmlformats-officedocument.wordprocessingml.document",
            "application/vnd.ms-excel",
            "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet",
            "application/vnd.ms-powerpoint",
            "application/vnd.openxmlformats-officedocument.presentationml.presentation",
            "application/pdf",
            "text/plain"
    };

    /**
     * video/* or one of the RealMedia types.
     */
    public static boolean isVideoType(String mimeType) {
        // Matching is case-sensitive: "video/mp4" is video, "VIDEO/MP4" is not, and null returns
        // false.
        return mimeType != null && (mimeType.startsWith("video/") || Arrays.asList(REAL_MEDIA_TYPES).contains(mimeType));
    }

    public static String[] getRealMediaTypes() {
        return REAL_MEDIA_TYPES.clone();
    }

    /**
     * Audio types the in-app player handles.
     */
    public static String[] getPlayableAudioTypes() {
        return PLAYABLE_AUDIO_TYPES.clone();
    }

    /**
     * Office, pdf and text types, opened by an external reader.
     */
    public static String[] getDocumentMimeTypes() {
        return DOCUMENT_TYPES.clone();
    }
}
