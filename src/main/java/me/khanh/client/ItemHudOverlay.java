/*
 * Draws a fading, bordered box above the bottom centre of the HUD, with one centred text line for
 * each entry of the map read from the held stack via method_58695, for a set time after the held
 * stack changes. The instance registers itself as the HUD callback when the client initialises. On
 * each frame, onHudRender compares the held stack with the kept one and, when they differ,
 * restarts the timer and reloads ModConfig. Drawing stops after displayMs, and alpha falls
 * linearly over the last fadeMs milliseconds.
 */
package me.khanh.client;

import it.unimi.dsi.fastutil.objects.Object2IntMap;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.minecraft.class_1799;
import net.minecraft.class_1887;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_6880;
import net.minecraft.class_9304;
import net.minecraft.class_9334;
import net.minecraft.class_9779;

@Environment(EnvType.CLIENT)
public class ItemHudOverlay implements HudRenderCallback, ClientModInitializer {

    /**
     * Starting from field_8037 means the first held stack that differs from it starts the timer.
     */
    private class_1799 lastStack = class_1799.field_8037;
    /**
     * Wall-clock milliseconds at the last stack change; elapsed time is measured from here.
     */
    private long startTime = 0;
    private ModConfig config;

    public ItemHudOverlay() {
        this.config = ModConfig.load();
    }

    @Override
    public void onInitializeClient() {
        HudRenderCallback.EVENT.register(this);
    }

    @Override
    public void onHudRender(class_332 drawContext, class_9779 tickCounter) {
        class_310 client = class_310.method_1551();
        if (client == null || client.field_1724 == null) return;

        class_1799 currentStack = client.field_1724.method_6047();

        // A new held stack restarts the display timer and reloads the config
        if (!class_1799.method_7973(currentStack, lastStack)) {
            lastStack = currentStack.method_7972();
            config = ModConfig.load();
            startTime = System.currentTimeMillis();
        }

        long elapsed = System.currentTimeMillis() - startTime;

        if (elapsed > config.displayMs || currentStack.method_7960()) return;

        class_9304 enchantments = currentStack.method_58695(class_9334.field_49633, class_9304.field_49385);
        // An empty map draws nothing, even inside the display window.
        if (enchantments.method_57543()) return;

        float alpha = 1.0f;
        // With displayMs 3000, fadeMs 1000 and elapsed 2500, remaining is 500, so alpha is 0.5 and
        // alphaInt is 127.
        long remaining = config.displayMs - elapsed;
        if (remaining < config.fadeMs) {
            alpha = (float) remaining / config.fadeMs;
        }

        int alphaInt = (int) (alpha * 255);
        // Below 4 out of 255 the box is skipped; the same alphaInt scales the border and the text.
        if (alphaInt < 4) return;

        List<class_2561> lines = new ArrayList<>();
        for (Object2IntMap.Entry<class_6880<class_1887>> entry : enchantments.method_57539()) {
            lines.add(class_1887.method_8179(entry.getKey(), entry.getIntValue()));
        }

        int screenWidth = client.method_22683().method_4486();
        int screenHeight = client.method_22683().method_4502();

        int maxTextWidth = 0;
        for (class_2561 line : lines) {
            maxTextWidth = Math.max(maxTextWidth, client.field_1772.method_27525(line));
        }

        int lineHeight = 10;
        int totalHeight = lines.size() * lineHeight;
        int padding = 5;

        int centerX = screenWidth / 2;
        int bottomY = screenHeight - 55;

        // The box spans the widest line plus padding on each side; with maxTextWidth 40 and
        // centreX 200 it runs from 175 to 225.
        int boxLeft = centerX - (maxTextWidth / 2) - padding;
        int boxRight = centerX + (maxTextWidth / 2) + padding;
        int boxBottom = bottomY + padding;
        // The bottom sits padding below bottomY, and the height is lines times lineHeight plus
        // twice the padding, so three lines give 40 pixels.
        int boxTop = boxBottom - totalHeight - (padding * 2);

        int borderRgb;
        if (config.useRGB) {
            // Cycling rainbow: three sine waves shifted by a third of a turn each
            double time = (System.currentTimeMillis() / 1000.0) * config.rgbSpeed;
            // Each channel swings between 1 and 255, so the border colour is never fully black.
            int r = (int)(Math.sin(time) * 127 + 128);
            int g = (int)(Math.sin(time + 2.094) * 127 + 128);
            int b = (int)(Math.sin(time + 4.188) * 127 + 128);
            borderRgb = (r << 16) | (g << 8) | b;
        } else {
            borderRgb = config.borderColor;
        }

        // Background alpha peaks at 80 with black RGB and fades with the same alpha as the border.
        int finalBgColor = ((int)(alpha * 80.0f) << 24);
        // Masking to the low 24 bits drops any alpha in borderColor so the fade alpha replaces it.
        int finalBorderColor = (alphaInt << 24) | (borderRgb & 0x00FFFFFF);

        // Background with clipped corners
        drawContext.method_25294(boxLeft + 1, boxTop, boxRight - 1, boxBottom, finalBgColor);
        // One fill is a pixel narrower and the other a pixel shorter, so together they leave each
        // corner pixel empty.
        drawContext.method_25294(boxLeft, boxTop + 1, boxRight, boxBottom - 1, finalBgColor);

        // Border: top, bottom, left, right
        drawContext.method_25294(boxLeft + 1, boxTop, boxRight - 1, boxTop + 1, finalBorderColor);
        drawContext.method_25294(boxLeft + 1, boxBottom - 1, boxRight - 1, boxBottom, finalBorderColor);
        drawContext.method_25294(boxLeft, boxTop + 1, boxLeft + 1, boxBottom - 1, finalBorderColor);
        drawContext.method_25294(boxRight - 1, boxTop + 1, boxRight, boxBottom - 1, finalBorderColor);

        // Text starts one pixel below the top padding, and each line is centred on its own
        // measured width.
        int currentY = boxTop + padding + 1;
        for (class_2561 text : lines) {
            int textWidth = client.field_1772.method_27525(text);
            drawContext.method_27535(client.field_1772, text, centerX - (textWidth / 2), currentY, 0xFFFFFF | (alphaInt << 24));
            currentY += lineHeight;
        }
    }
}
