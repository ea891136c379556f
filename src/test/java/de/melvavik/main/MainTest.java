package de.melvavik.main;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Each test starts the stand-in server with the plugin in a fresh folder, types lines at its console
 * as a console user does, and reads what it prints.
 */
class MainTest {

	@TempDir
	Path dir;

	private String run(String... lines) throws Exception {
		Process server = new ProcessBuilder(Path.of(System.getProperty("java.home"), "bin", "java").toString(),
				"-Dfile.encoding=UTF-8", "-cp", System.getProperty("java.class.path"), "org.bukkit.Server")
				.directory(dir.toFile()).redirectErrorStream(true).start();
		try (Writer console = new OutputStreamWriter(server.getOutputStream(), UTF_8)) {
			console.write(String.join("\n", lines) + "\nstop\n");
		}
		String out = new String(server.getInputStream().readAllBytes(), UTF_8);
		assertEquals(0, server.waitFor(), out);
		assertFalse(out.contains("Exception"), out);
		return out;
	}

	private static void assertInOrder(String out, String... parts) {
		int at = 0;
		for (String part : parts) {
			at = out.indexOf(part, at);
			assertTrue(at >= 0, "missing, or out of order: " + part + "\n" + out);
			at += part.length();
		}
	}

	@Test
	void startWritesDefaultConfigAndStopDisables() throws Exception {
		assertInOrder(run(), "§b[System] Plugin wurde aktiviert", "§4[System] Plugin wurde deaktiviert");
		String config = Files.readString(dir.resolve("plugins/Bausystem/config.yml"));
		assertInOrder(config, "Prefix: '&8[&bSystem&8] &8» '", "KeineRechte: '&7Du hast &c&oKeine Rechte &7dazu.'",
				"ZielNachrichtAbenteuerErfolgreich:");
	}

	@Test
	void gameModeMessageEditedInConfigIsSent() throws Exception {
		Files.createDirectories(dir.resolve("plugins/Bausystem"));
		Files.writeString(dir.resolve("plugins/Bausystem/config.yml"),
				"Config:\n  Prefix: '&6Bau: '\n  SpielerKreativerfolgreich: '&aKreativ!'\n");
		assertInOrder(run("op A", "A /kreativ", "list"), "[A] §6Bau: §aKreativ!", "A: CREATIVE");
	}

	@Test
	void flyAllowsAndStopsFlightAndHintsWithoutArgument() throws Exception {
		assertInOrder(run("op A", "A /fly an", "list", "A /fly aus", "list", "A /fly"),
				"[A] §8[§bSystem§8] §8» §7Du bist nun im §a§oFlugmodus§7!", "flight=true",
				"nicht mehr im §a§oFlugmodus", "flight=false", "§7Nutze §a§o/fly an §7um zu fliegen");
	}

	@Test
	void setWarpSavesPositionAndRefusesExistingName() throws Exception {
		String out = run("op A", "A goto 10 65 -3", "A /setWarp home", "A goto 1 2 3", "A /setWarp home");
		assertInOrder(out, "[A] §8[§bSystem§8] §8» §7Du hast den Warp §a§ohome §7erstellt",
				"[A] §8[§bSystem§8] §8» §7Der Warp §a§ohome §7existiert bereits");
		assertInOrder(Files.readString(dir.resolve("plugins/Bausystem/warps.yml")), "home:", "world: world",
				"x: 10.0", "y: 65.0", "z: -3.0");
	}

	@Test
	void warpTeleportsAfterRestartAndAnswersUnknownName() throws Exception {
		run("op A", "A goto 10 65 -3", "A /setWarp home");
		assertInOrder(run("op A", "A /warp home", "list", "A /warp nix"),
				"[A] §8[§bSystem§8] §8» §7Du wurdest zum Warp §a§ohome §7teleportiert",
				"A: SURVIVAL at world 10.0 65.0 -3.0", "[A] §8[§bSystem§8] §8» §7Der Warp §a§onix §7existiert nicht");
	}

	@Test
	void removewarpDeletesWarpAndAnswersUnknownName() throws Exception {
		assertInOrder(run("op A", "A /setWarp home", "A /removewarp home", "A /warp home", "A /removewarp home"),
				"Du hast den Warp §a§ohome§7gelöscht", "Der Warp §a§ohome §7existiert nicht",
				"Der Warp §a§ohome §7existiert nicht");
		assertFalse(Files.readString(dir.resolve("plugins/Bausystem/warps.yml")).contains("home"));
	}

	@Test
	void tpMovesSenderToPlayerAndAnswersSelfAndOffline() throws Exception {
		assertInOrder(run("op A", "B goto 5 70 5", "A /tp b", "list", "A /tp A", "A /tp C"),
				"[A] §8[§bSystem§8] §7» §7Du hast dich zu dem Spieler §a§oB §7teleportiert",
				"A: SURVIVAL at world 5.0 70.0 5.0", "[A] §8[§bSystem§8] §7» §7Du kannst dich §c§onicht selber porten",
				"[A] §8[§bSystem§8] §7» §7Der ", "§oSpieler ist §c§onicht online");
	}

	@Test
	void tphereBringsPlayerToSenderAndAnswersSelfAndOffline() throws Exception {
		assertInOrder(run("op A", "A goto 5 70 5", "B goto 1 2 3", "A /tphere b", "list", "A /tphere A", "A /tphere C"),
				"[A] §8[§bSystem§8] §7» §7Du hast den Spieler §a§oB §7zu dir teleportiert",
				"B: SURVIVAL at world 5.0 70.0 5.0", "[A] §8[§bSystem§8] §7» §7Du kannst dich §c§onicht selber porten",
				"[A] §8[§bSystem§8] §7» §7Der §c§oSpieler ist §c§onicht online");
	}

	@Test
	void healFillsHealthAndFood() throws Exception {
		assertInOrder(run("op A", "A hurt 5", "list", "A /heal", "list"), "health=15.0",
				"[A] §8[§bSystem§8] §8» §7Du wurdest §a§ogeheilt§7.", "health=20.0 food=20");
	}

	@Test
	void clearchatSendsBlankLinesThenNamesWhoClearedToEveryPlayer() throws Exception {
		String out = run("op A", "B goto 0 0 0", "A /clearchat");
		int named = out.indexOf("[B] §8[§bSystem§8] §7» §7Der Chat wurde von §aA §7gerreinigt.");
		assertTrue(named >= 0, out);
		assertEquals(120, out.substring(0, named).split("\\[B\\]  \n", -1).length - 1, out);
	}

	@Test
	void helpShowsBanner() throws Exception {
		assertInOrder(run("A /help"), "[A] §8«§7======================§8[§b•§9Hilfe §b•§8]",
				"[A] §3» §aPlugin by §cBeispielAutor", "[A] §8«§7=====");
	}
}
