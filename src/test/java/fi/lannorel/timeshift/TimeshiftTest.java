/*
 * Tests the mod end to end: a config file is written, Main.start loads the mod, and each test
 * sends commands through Main.dispatcher, capturing feedback in chat and reading the saved JSON
 * back. ConfigData's static fields, the config file and chat are shared by every test, so tests
 * set the flags they rely on instead of depending on run order.
 */
package fi.lannorel.timeshift;

import static org.junit.jupiter.api.Assertions.*;

import fi.lannorel.timeshift.config.ConfigData;
import fi.lannorel.timeshift.enums.Moonphase;
import java.nio.file.*;
import java.util.*;
import net.minecraft.*;
import org.junit.jupiter.api.*;

class TimeshiftTest {
    static final Path CONFIG = Path.of("config/timeshift.json");
    static final List<class_2561> chat = new ArrayList<>();

    @BeforeAll
    static void start() throws Exception {
        Files.createDirectories(CONFIG.getParent());
        // Written before Main.start so that config init reads the value back, as the assertion
        // below checks.
        Files.writeString(CONFIG, "{\"moonphase\": \"WAXING_GIBBOUS\"}");
        Main.start();
        assertEquals(Moonphase.WAXING_GIBBOUS, ConfigData.moonphase);
    }

    static String run(String command) throws Exception {
        chat.clear();
        Main.dispatcher.execute(command, chat::add);
        // Joins the first reply with the saved file so one regex checks both the message and the
        // stored value.
        return chat.get(0) + Files.readString(CONFIG);
    }

    @Test
    void togglesFlipColourAndSave() throws Exception {
        // Both flags start false here, so a single toggle must give true.
        ConfigData.customTime = ConfigData.customStar = false;
        assertTrue(run("timeshift toggle time").matches("Custom time: true\\{\"customTime\":true.*"));
        assertEquals(0x55FF55, chat.get(0).siblings.get(0).style.color());
        // Stars toggle twice, to true and then back to false.
        run("timeshift toggle stars");
        assertTrue(run("timeshift toggle stars").matches("Custom star brightness: false.*\"customStar\":false.*"));
        assertEquals(0xFF5555, chat.get(0).siblings.get(0).style.color());
    }

    @Test
    void numbersStayWithinBounds() throws Exception {
        assertTrue(run("timeshift brightness 0.5").contains("\"starBrightness\":0.5"));
        assertTrue(run("timeshift time 6000").contains("\"timeSlider\":6000"));
        // Out-of-range arguments fail while parsing, before the command runs, so starBrightness
        // keeps 0.5.
        assertThrows(Exception.class, () -> run("timeshift brightness 2"));
        assertThrows(Exception.class, () -> run("timeshift time 24001"));
        assertEquals(0.5f, ConfigData.starBrightness);
    }

    @Test
    void moonphaseTakesAndSuggestsConstantNames() throws Exception {
        assertTrue(run("timeshift moonphase NEW_MOON").matches("Moon phase set to New Moon.*\"NEW_MOON\".*"));
        // With the file deleted, its still being absent afterwards shows that a rejected
        // lower-case name saves nothing and returns -1.
        Files.delete(CONFIG);
        assertEquals(-1, Main.dispatcher.execute("timeshift moonphase full_moon", chat::add));
        assertEquals("Unknown moon phase: full_moon", chat.get(1).toString());
        assertEquals(Moonphase.NEW_MOON, ConfigData.moonphase);
        assertFalse(Files.exists(CONFIG));
        var suggested = Main.dispatcher.getCompletionSuggestions("timeshift moonphase ", null).join().list();
        assertEquals(Arrays.toString(Moonphase.values()), suggested.toString());
    }

    @Test
    void screensOpenFromGuiAndModMenu() throws Exception {
        var client = class_310.method_1551();
        Main.dispatcher.execute("timeshift gui", chat::add);
        // The gui command only queues the screen change, so it appears after runTasks.
        assertNull(client.screen);
        client.runTasks();
        assertEquals("class_437[title=Timeshift, parent=null]", client.screen.toString());
        assertSame(client.screen, Main.modMenu.get(0).getModConfigScreenFactory().create(client.screen).parent());
    }

    @Test
    void mixinsReplaceTimeAndStars() {
        var world = new class_638(18000);
        ConfigData.customTime = ConfigData.customStar = true;
        ConfigData.timeSlider = 6000;
        ConfigData.moonphase = Moonphase.NEW_MOON;
        ConfigData.starBrightness = 0.25f;
        // The slider's 6000 plus NEW_MOON's 4 × 24000 = 96000 gives 102000, and the world's own
        // 18000 is ignored.
        assertEquals(102000, world.properties.getTimeOfDay());
        assertEquals(0.25f, world.getStarBrightness(0));
        ConfigData.customTime = ConfigData.customStar = false;
        assertEquals(18000, world.properties.getTimeOfDay());
        // At 18000, -sin(1.5π) = 1, so the world's own brightness is full.
        assertEquals(1, world.getStarBrightness(0), 1e-6);
    }
}
