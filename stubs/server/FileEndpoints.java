package server;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

import javax.imageio.ImageIO;

/**
 * The files that the stand-in's data sets name on this server and no endpoint answers: any
 * picture (.png, .jpg, .jpeg, .webp, .gif) is a plain placeholder, one solid square in a colour
 * taken from its path so that cards tell apart; a game's page (/games/{id}.html) is a plain HTML
 * page naming the game. Reached by {@link ApiServer} for a GET that no endpoint matches.
 */
final class FileEndpoints {

    private FileEndpoints() {
    }

    static Object file(ApiServer.Request request) {
        String path = request.path;
        if (path.matches(".*\\.(png|jpe?g|webp|gif)")) {
            return new ApiServer.File("image/png", placeholder(path));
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
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", png);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return png.toByteArray();
    }
}
