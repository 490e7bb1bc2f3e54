// Stand-in backend for the app (not part of the app): the placeholder files behind every media and
// document URL the server hands out (https://media.example/media/<kind>/<name>). The bytes are
// made in code: a valid small JPG (ImageIO) and a valid three-page PDF; audio, video, APK and other
// files are filler bytes with the right type. GET and HEAD, with Content-Length and Range.
package stubserver;

import com.sun.net.httpserver.HttpExchange;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class Media {
    private static final Map<String, byte[]> CACHE = new ConcurrentHashMap<>();
    private static final Pattern RANGE = Pattern.compile("bytes=(\\d*)-(\\d*)");

    private Media() { }

    static void serve(HttpExchange ex, String name) throws IOException {
        String ext = name.contains(".") ? name.substring(name.lastIndexOf('.') + 1).toLowerCase() : "";
        byte[] body = CACHE.computeIfAbsent(name, n -> make(n, ext));
        String type = switch (ext) {
            case "jpg", "jpeg", "png" -> "image/jpeg";
            case "pdf" -> "application/pdf";
            case "mp4" -> "video/mp4";
            case "mp3" -> "audio/mpeg";
            case "m3u8" -> "application/vnd.apple.mpegurl";
            case "apk" -> "application/vnd.android.package-archive";
            default -> "application/octet-stream";
        };
        ex.getResponseHeaders().set("Accept-Ranges", "bytes");
        ex.getResponseHeaders().set("Content-Type", type);
        ex.getResponseHeaders().set("ETag", "\"" + Integer.toHexString(name.hashCode()) + "-" + body.length + "\"");
        boolean head = "HEAD".equals(ex.getRequestMethod());
        int from = 0, to = body.length - 1, status = 200;
        String range = ex.getRequestHeaders().getFirst("Range");
        if (range != null) {
            Matcher m = RANGE.matcher(range.trim());
            if (m.matches() && !(m.group(1).isEmpty() && m.group(2).isEmpty())) {
                if (m.group(1).isEmpty()) {
                    from = Math.max(0, body.length - Integer.parseInt(m.group(2)));
                } else {
                    from = Integer.parseInt(m.group(1));
                    if (!m.group(2).isEmpty()) to = Math.min(to, Integer.parseInt(m.group(2)));
                }
                if (from >= body.length || from > to) {
                    ex.getResponseHeaders().set("Content-Range", "bytes */" + body.length);
                    ex.sendResponseHeaders(416, -1);
                    StubServer.log(ex.getRequestMethod() + " /media/" + name + " " + range + " -> 416");
                    return;
                }
                status = 206;
                ex.getResponseHeaders().set("Content-Range", "bytes " + from + "-" + to + "/" + body.length);
            }
        }
        int len = to - from + 1;
        StubServer.log(ex.getRequestMethod() + " /media/" + name + (range == null ? "" : " " + range) + " -> " + status + " " + len + " bytes");
        if (head) {
            ex.getResponseHeaders().set("Content-Length", String.valueOf(len));
            ex.sendResponseHeaders(status, -1);
            return;
        }
        ex.sendResponseHeaders(status, len);
        try (OutputStream os = ex.getResponseBody()) { os.write(body, from, len); }
    }

    private static byte[] make(String name, String ext) {
        switch (ext) {
            case "jpg": case "jpeg": case "png": return jpg(name);
            case "pdf": return pdf(name);
            case "m3u8": return ("#EXTM3U\n#EXT-X-VERSION:3\n#EXT-X-TARGETDURATION:10\n#EXTINF:10.0,\n"
                    + name.substring(name.lastIndexOf('/') + 1).replace(".m3u8", ".ts") + "\n#EXT-X-ENDLIST\n").getBytes(StandardCharsets.US_ASCII);
            default: return filler(name, ext);
        }
    }

    /** A 320x180 JPG in a colour taken from the name. */
    static byte[] jpg(String name) {
        BufferedImage img = new BufferedImage(320, 180, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(new Color(0x404040 | (name.hashCode() & 0xBFBFBF)));
        g.fillRect(0, 0, 320, 180);
        g.setColor(Color.WHITE);
        g.drawRect(8, 8, 303, 163);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try { ImageIO.write(img, "jpg", out); } catch (IOException e) { throw new IllegalStateException(e); }
        return out.toByteArray();
    }

    /** A three-page PDF 1.4 showing the file name (the last page landscape), with a correct cross-reference table. */
    static byte[] pdf(String name) {
        String text = name.replaceAll("[^A-Za-z0-9._/ -]", "_");
        String stream = "BT /F1 18 Tf 72 720 Td (" + text + ") Tj ET";
        String page = "<< /Type /Page /Parent 2 0 R /Contents 6 0 R /Resources << /Font << /F1 7 0 R >> >> ";
        String[] objs = {
            "<< /Type /Catalog /Pages 2 0 R >>",
            "<< /Type /Pages /Kids [3 0 R 4 0 R 5 0 R] /Count 3 /MediaBox [0 0 612 792] >>",
            page + ">>",
            page + ">>",
            page + "/MediaBox [0 0 792 612] >>",
            "<< /Length " + stream.length() + " >>\nstream\n" + stream + "\nendstream",
            "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"
        };
        StringBuilder sb = new StringBuilder("%PDF-1.4\n");
        int[] offsets = new int[objs.length];
        for (int i = 0; i < objs.length; i++) {
            offsets[i] = sb.length();
            sb.append(i + 1).append(" 0 obj\n").append(objs[i]).append("\nendobj\n");
        }
        int xref = sb.length();
        sb.append("xref\n0 ").append(objs.length + 1).append("\n0000000000 65535 f \n");
        for (int off : offsets) sb.append(String.format("%010d 00000 n \n", off));
        sb.append("trailer\n<< /Size ").append(objs.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return sb.toString().getBytes(StandardCharsets.US_ASCII);
    }

    /** 64 KB of filler with a type-like header (ftyp for mp4, ID3 for mp3, PK for apk/docx). */
    private static byte[] filler(String name, String ext) {
        byte[] b = new byte[64 * 1024];
        for (int i = 0; i < b.length; i++) b[i] = (byte) (i * 31 + name.length());
        byte[] head = switch (ext) {
            case "mp4" -> new byte[] {0, 0, 0, 0x18, 'f', 't', 'y', 'p', 'i', 's', 'o', 'm', 0, 0, 2, 0, 'i', 's', 'o', 'm', 'm', 'p', '4', '1'};
            case "mp3" -> new byte[] {'I', 'D', '3', 3, 0, 0, 0, 0, 0, 0};
            case "apk", "docx", "xlsx", "zip" -> new byte[] {'P', 'K', 3, 4};
            default -> new byte[0];
        };
        System.arraycopy(head, 0, b, 0, head.length);
        return b;
    }
}
