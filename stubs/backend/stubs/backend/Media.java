/*
 * Stand-in for the TV service's server, written for this project (stubs/backend): the files it
 * serves besides JSON. Images are tiny solid PNGs made here, one colour per address; streams are
 * short HLS playlists whose segments are a few MPEG-TS null packets; VTT thumbnail lists; the
 * speed-test file and a placeholder update package.
 */
package stubs.backend;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

final class Media {
    /** Colours far enough apart to tell items apart; a dark and a light one for text contrast. */
    private static final int[] COLOURS = {
        0x1E88E5, 0xE53935, 0x43A047, 0xFB8C00, 0x8E24AA, 0x00897B,
        0x6D4C41, 0x3949AB, 0xC0CA33, 0xD81B60, 0x546E7A, 0xFDD835
    };

    private Media() {
    }

    /** A solid PNG; square for logos, flags and codes, 16:9 otherwise. */
    static byte[] png(String path) {
        boolean square = path.contains("logo") || path.contains("flag") || path.contains("qr");
        int width = square ? 64 : 96;
        int height = square ? 64 : 54;
        int rgb = COLOURS[Math.floorMod(path.hashCode(), COLOURS.length)];
        byte[] raw = new byte[height * (1 + width * 3)];
        int i = 0;
        for (int y = 0; y < height; y++) {
            raw[i++] = 0;
            for (int x = 0; x < width; x++) {
                raw[i++] = (byte) (rgb >> 16);
                raw[i++] = (byte) (rgb >> 8);
                raw[i++] = (byte) rgb;
            }
        }
        Deflater deflater = new Deflater();
        deflater.setInput(raw);
        deflater.finish();
        ByteArrayOutputStream compressed = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        while (!deflater.finished()) {
            compressed.write(buffer, 0, deflater.deflate(buffer));
        }
        deflater.end();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.writeBytes(new byte[] {(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1A, '\n'});
        chunk(out, "IHDR", ByteBuffer.allocate(13).putInt(width).putInt(height)
                .put((byte) 8).put((byte) 2).put((byte) 0).put((byte) 0).put((byte) 0).array());
        chunk(out, "IDAT", compressed.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) {
        byte[] typeBytes = type.getBytes(StandardCharsets.US_ASCII);
        CRC32 crc = new CRC32();
        crc.update(typeBytes);
        crc.update(data);
        out.writeBytes(ByteBuffer.allocate(4).putInt(data.length).array());
        out.writeBytes(typeBytes);
        out.writeBytes(data);
        out.writeBytes(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }

    /** A live window of five 6-second segments that moves with the clock. */
    static String livePlaylist(long now) {
        long first = now / 6 - 5;
        StringBuilder out = new StringBuilder("#EXTM3U\n#EXT-X-VERSION:3\n#EXT-X-TARGETDURATION:6\n");
        out.append("#EXT-X-MEDIA-SEQUENCE:").append(first).append('\n');
        for (long n = first; n < first + 5; n++) {
            out.append("#EXTINF:6.0,\nseg-").append(n).append(".ts\n");
        }
        return out.toString();
    }

    /** A complete playlist of one-minute segments covering the given seconds. */
    static String vodPlaylist(long seconds) {
        StringBuilder out = new StringBuilder("#EXTM3U\n#EXT-X-VERSION:3\n#EXT-X-PLAYLIST-TYPE:VOD\n");
        out.append("#EXT-X-TARGETDURATION:60\n#EXT-X-MEDIA-SEQUENCE:0\n");
        long n = 0;
        for (long left = Math.max(seconds, 1); left > 0; left -= 60, n++) {
            out.append("#EXTINF:").append(Math.min(left, 60)).append(".0,\nseg-").append(n).append(".ts\n");
        }
        return out.append("#EXT-X-ENDLIST\n").toString();
    }

    /** Four MPEG-TS null packets. */
    static byte[] segment() {
        byte[] out = new byte[188 * 4];
        for (int p = 0; p < 4; p++) {
            int o = p * 188;
            out[o] = 0x47;
            out[o + 1] = 0x1F;
            out[o + 2] = (byte) 0xFF;
            out[o + 3] = 0x10;
            for (int i = 4; i < 188; i++) {
                out[o + i] = (byte) 0xFF;
            }
        }
        return out;
    }

    /** A WebVTT list of thumbnails, one per 30 seconds, named relative to the list. */
    static String vtt(long seconds) {
        StringBuilder out = new StringBuilder("WEBVTT\n\n");
        for (long t = 0, n = 0; t < Math.max(seconds, 1); t += 30, n++) {
            out.append(time(t)).append(" --> ").append(time(Math.min(t + 30, Math.max(seconds, 1))))
                    .append("\nthumb-").append(n).append(".png\n\n");
        }
        return out.toString();
    }

    private static String time(long seconds) {
        return String.format("%02d:%02d:%02d.000", seconds / 3600, seconds / 60 % 60, seconds % 60);
    }

    /** Zero bytes for the speed test. */
    static byte[] speedFile(boolean big) {
        return new byte[big ? 2 * 1024 * 1024 : 256 * 1024];
    }

    /** An empty zip archive in place of the update package. */
    static byte[] updatePackage() {
        byte[] out = new byte[22];
        out[0] = 'P';
        out[1] = 'K';
        out[2] = 5;
        out[3] = 6;
        return out;
    }

    static String page(String title, String text) {
        return "<!doctype html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head>"
                + "<body><h1>" + title + "</h1><p>" + text + "</p></body></html>";
    }
}
