package server;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

/**
 * The files that the stand-in's data sets name on this server and no endpoint answers: any
 * picture (.png, .jpg, .jpeg, .webp, .gif) is a plain placeholder, one solid square in a colour
 * taken from its path so that cards tell apart, and a picture that names what it shows (a store
 * item's, a game's: ?name=) has that name drawn on it; a game's page (/games/{id}.html) is a plain HTML
 * page naming the game. Reached by {@link ApiServer} for a GET that no endpoint matches.
 */
final class FileEndpoints {

    private FileEndpoints() {
    }

    static Object file(ApiServer.Request request) {
        String path = request.path;
        if (path.matches(".*\\.(png|jpe?g|webp|gif)")) {
            String name = request.query("name", null);
            return new ApiServer.File("image/png", name == null ? placeholder(path) : named(path, name));
        }
        String title = path.matches("/games/[^/]+\\.html") ? SocialEndpoints.gameTitle(
                path.substring("/games/".length(), path.length() - ".html".length())) : null;
        if (title == null) {
            throw new ApiServer.ApiError(404, "no such endpoint: " + path);
        }
        String page = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head>"
                + "<body><h1>" + title + "</h1></body></html>";
        return new ApiServer.File("text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
    }

    static byte[] placeholder(String path) {
        BufferedImage image = new BufferedImage(96, 96, BufferedImage.TYPE_INT_RGB);
        Graphics2D graphics = image.createGraphics();
        graphics.setColor(Color.getHSBColor((path.hashCode() & 0xff) / 256f, 0.45f, 0.85f));
        graphics.fillRect(0, 0, image.getWidth(), image.getHeight());
        graphics.dispose();
        return png(image);
    }

    /** The placeholder's colour, 3:2, with the name drawn in black across its middle. */
    static byte[] named(String path, String name) {
        BufferedImage image = new BufferedImage(240, 160, BufferedImage.TYPE_INT_RGB);
        Graphics2D graphics = image.createGraphics();
        graphics.setColor(Color.getHSBColor((path.hashCode() & 0xff) / 256f, 0.45f, 0.85f));
        graphics.fillRect(0, 0, image.getWidth(), image.getHeight());
        graphics.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
        graphics.setColor(Color.BLACK);
        graphics.setFont(new Font(Font.SANS_SERIF, Font.BOLD, 30));
        FontMetrics metrics = graphics.getFontMetrics();
        List<String> lines = new ArrayList<>();
        for (String word : name.split(" ")) {
            int last = lines.size() - 1;
            if (last >= 0 && metrics.stringWidth(lines.get(last) + " " + word) <= image.getWidth() - 24) {
                lines.set(last, lines.get(last) + " " + word);
            } else {
                lines.add(word);
            }
        }
        int y = (image.getHeight() - lines.size() * metrics.getHeight()) / 2 + metrics.getAscent();
        for (String line : lines) {
            graphics.drawString(line, (image.getWidth() - metrics.stringWidth(line)) / 2, y);
            y += metrics.getHeight();
        }
        graphics.dispose();
        return png(image);
    }

    private static byte[] png(BufferedImage image) {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", png);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return png.toByteArray();
    }
}
