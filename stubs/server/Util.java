// Stands in for the backend's small services: TOTP secrets/codes (RFC 6238), sign keys, captcha images.
package stubs.server;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;
import javax.imageio.ImageIO;
import java.awt.*;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.security.SecureRandom;
import java.util.Base64;

final class Util {
    private Util() {}
    static final String B32 = "ABCDEFGHIJKLMNOPQRSTUVWXYZ234567";
    static final SecureRandom RND = new SecureRandom();

    static String secret() {
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < 16; i++) b.append(B32.charAt(RND.nextInt(32)));
        return b.toString();
    }

    static boolean totpOk(String secret, String code) {
        long t = System.currentTimeMillis() / 30000;
        for (long w = -1; w <= 1; w++) if (totp(secret, t + w).equals(code)) return true;
        return false;
    }

    static String totp(String secret, long step) {
        try {
            byte[] key = new byte[secret.length() * 5 / 8];
            long buf = 0;
            int bits = 0, n = 0;
            for (char c : secret.toCharArray()) {
                buf = buf << 5 | B32.indexOf(c);
                bits += 5;
                if (bits >= 8) { key[n++] = (byte) (buf >> (bits - 8)); bits -= 8; }
            }
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(key, "HmacSHA1"));
            byte[] h = mac.doFinal(java.nio.ByteBuffer.allocate(8).putLong(step).array());
            int o = h[h.length - 1] & 15;
            int v = ((h[o] & 0x7f) << 24 | (h[o + 1] & 0xff) << 16 | (h[o + 2] & 0xff) << 8 | h[o + 3] & 0xff) % 1_000_000;
            return String.format("%06d", v);
        } catch (Exception e) { throw new IllegalStateException(e); }
    }

    static String sign() {
        byte[] b = new byte[16];
        RND.nextBytes(b);
        StringBuilder s = new StringBuilder();
        for (byte x : b) s.append(String.format("%02x", x));
        return s.toString();
    }

    /** A plain picture for each image URL the data names, in a light colour of its own taken from the path. */
    static byte[] png(String path) {
        try {
            BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
            Graphics2D g = img.createGraphics();
            g.setColor(Color.getHSBColor(Integer.reverse(path.hashCode()) / 4294967296f, 0.5f, 0.9f)); // paths a letter apart get hues far apart
            g.fillRect(0, 0, 64, 64);
            g.dispose();
            ByteArrayOutputStream o = new ByteArrayOutputStream();
            ImageIO.write(img, "png", o);
            return o.toByteArray();
        } catch (Exception e) { return new byte[0]; }
    }

    /** The captcha text drawn into a PNG, base64 encoded. */
    static String captcha(String text) {
        try {
            BufferedImage img = new BufferedImage(120, 40, BufferedImage.TYPE_INT_RGB);
            Graphics2D g = img.createGraphics();
            g.setColor(Color.WHITE);
            g.fillRect(0, 0, 120, 40);
            g.setColor(Color.DARK_GRAY);
            g.setFont(new Font(Font.MONOSPACED, Font.BOLD, 28));
            g.drawString(text, 18, 30);
            g.dispose();
            ByteArrayOutputStream o = new ByteArrayOutputStream();
            ImageIO.write(img, "png", o);
            return Base64.getEncoder().encodeToString(o.toByteArray());
        } catch (Exception e) { return ""; }
    }
}
