/*
 * Runs Assets1's loading with a mocked AssetManager in two stages. First the load calls are
 * captured and each queued path must be a file under src/main/assets. Then get calls are answered
 * with mocks built from the real files, so the Done methods resolve their regions by name; any
 * name not found is added to missing instead of failing at once. Last, the animation strips, the
 * particle effects' images and the skin's label styles and font are checked.
 */
package belsato.com.bantrungkhunglong.bubbleshoot.assets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.mockito.ArgumentMatchers.any;
import static org.mockito.ArgumentMatchers.anyString;
import static org.mockito.ArgumentMatchers.eq;
import static org.mockito.Mockito.atLeastOnce;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.verify;
import static org.mockito.Mockito.when;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.graphics.g2d.ParticleEmitter;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureAtlas.AtlasRegion;
import com.badlogic.gdx.graphics.g2d.TextureAtlas.TextureAtlasData;
import com.badlogic.gdx.utils.JsonReader;
import com.badlogic.gdx.utils.JsonValue;

import org.junit.Test;
import org.mockito.ArgumentCaptor;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

/**
 * The loading as ScreenLoading1 runs it finds every file, region and frame strip that Assets1
 * asks for. The manager's loading itself needs GL, so the files answer its get calls.
 */
public class Assets1Test {
    /**
     * Relative to the working directory, which must be the module's root.
     */
    static final String ROOT = "src/main/assets/";
    final List<String> missing = new ArrayList<String>();

    static Texture texture(String path) throws Exception {
        // The image is read only to give the mock Texture the file's real width and height, which
        // an AtlasRegion needs to compute its texture coordinates.
        java.awt.image.BufferedImage image = ImageIO.read(new File(ROOT + path));
        Texture texture = mock(Texture.class);
        when(texture.getWidth()).thenReturn(image.getWidth());
        when(texture.getHeight()).thenReturn(image.getHeight());
        return texture;
    }

    TextureAtlas atlas(String path) throws Exception {
        // Parses the .atlas file's text without loading any texture; each region is then built
        // only when its name is asked for.
        final TextureAtlasData data = new TextureAtlasData(new FileHandle(ROOT + path),
                new FileHandle(new File(ROOT + path).getParentFile()), false);
        TextureAtlas atlas = mock(TextureAtlas.class);
        when(atlas.findRegion(anyString())).thenAnswer(call -> region(data, path, call.getArgument(0)));
        when(atlas.createSprite(anyString())).thenAnswer(call -> {
            AtlasRegion region = region(data, path, call.getArgument(0));
            // Like a real atlas, createSprite gives null for a name the atlas does not have.
            return region == null ? null : new Sprite(region);
        });
        return atlas;
    }

    AtlasRegion region(TextureAtlasData data, String path, String name) throws Exception {
        for (TextureAtlasData.Region region : data.getRegions()) {
            if (region.name.equals(name)) {
                // Page images sit next to their atlas: for "data/loading.atlas" the page is
                // "data/" plus the page's file name.
                String page = path.substring(0, path.lastIndexOf('/') + 1) + region.page.textureFile.name();
                return new AtlasRegion(texture(page), region.left, region.top, region.width, region.height);
            }
        }
        // Recording the name and returning null lets the run go on, so one failure lists every
        // missing region.
        missing.add(path + ": " + name);
        return null;
    }

    @Test
    public void everyFileRegionAndFrameTheGameLoadsIsThere() throws Exception {
        AssetManager manager = mock(AssetManager.class);
        // Assets1 reads its manager from this static field, so replacing it makes every load and
        // get call go to the mock.
        Assets1.assetManager = manager;
        Assets1.loadResLoading();
        Assets1.load();
        ArgumentCaptor<String> queued = ArgumentCaptor.forClass(String.class);
        // Captures every path queued through load, whatever its class.
        verify(manager, atLeastOnce()).load(queued.capture(), any(Class.class));
        for (String path : queued.getAllValues()) {
            assertTrue(path, new File(ROOT + path).isFile());
        }

        when(manager.get(anyString(), eq(TextureAtlas.class))).thenAnswer(call -> atlas(call.getArgument(0)));
        when(manager.get(anyString(), eq(Texture.class))).thenAnswer(call -> texture(call.getArgument(0)));
        Assets1.loadImageDone();
        Assets1.loadImageMenuDone();
        Assets1.loadAchievement();
        // Compared with an empty list so that a failure prints every missing entry.
        assertEquals(new ArrayList<String>(), missing);
        for (Animation strip : new Animation[] {Assets1.break_red, Assets1.break_blue, Assets1.break_yellow,
                Assets1.break_green, Assets1.break_purple, Assets1.animationCharacter1, Assets1.ani_forcus,
                Assets1.bomb_explosion, Assets1.bomb_animation}) {
            // A strip's duration is its frame count times the frame duration, so this requires at
            // least two frames: with 0.1 per frame, a single frame gives 0.1, below the 0.2
            // needed.
            assertTrue(strip.animationDuration >= 2 * strip.frameDuration);
        }

        for (String effect : new String[] {"bomb_save.p", "bom6_explosion.p", "item_effect.p"}) {
            ParticleEffect particles = new ParticleEffect();
            particles.loadEmitters(new FileHandle(ROOT + "data/" + effect));
            for (ParticleEmitter emitter : particles.getEmitters()) {
                // Each emitter's image path is resolved relative to data/, the folder the effects
                // are in.
                assertTrue(effect, new File(ROOT + "data/" + emitter.getImagePath()).isFile());
            }
        }
        JsonValue styles = new JsonReader().parse(new FileHandle(ROOT + "data/skin/skinFile.json"))
                .get("com.badlogic.gdx.scenes.scene2d.ui.Label$LabelStyle");
        // Both label styles must exist in the skin file.
        assertTrue(styles.get("default") != null && styles.get("label_score") != null);
        assertTrue(new File(ROOT + "data/skin/shopfont.fnt").isFile() && new File(ROOT + "data/skin/shopfont.png").isFile());
    }
}
