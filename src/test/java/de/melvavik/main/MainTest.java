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
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

/**
 * Each test starts the stand-in server with the plugin in a fresh folder, types lines at its console
 * as a console user does, and reads what it prints.
 */
class MainTest {

	/**
	 * Every test gets its own working directory, so plugins/Bausystem starts empty and nothing
	 * carries over.
	 */
	@TempDir
	Path dir;

	/**
	 * Runs the server as a separate JVM on the test classpath, types the lines and then "stop",
	 * and returns all it printed. A nonzero exit or any "Exception" in the output fails the test;
	 * Server prints caught stack traces to standard output.
	 */
	private String run(String... lines) throws Exception {
		Process server = new ProcessBuilder(Path.of(System.getProperty("java.home"), "bin", "java").toString(),
				"-Dfile.encoding=UTF-8", "-cp", System.getProperty("java.class.path"), "org.bukkit.Server")
				.directory(dir.toFile()).redirectErrorStream(true).start();
		// Closing flushes the lines and ends the server's input, so its read loop never waits on
		// this side.
		try (Writer console = new OutputStreamWriter(server.getOutputStream(), UTF_8)) {
			console.write(String.join("\n", lines) + "\nstop\n");
		}
		// Read everything before waitFor, so a full output pipe cannot stall the server.
		String out = new String(server.getInputStream().readAllBytes(), UTF_8);
		assertEquals(0, server.waitFor(), out);
		assertFalse(out.contains("Exception"), out);
		return out;
	}

	/**
	 * Each part is searched for after the end of the one before, so a repeated part needs a second
	 * occurrence.
	 */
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
		// A partial config whose values must appear in the reply, with their & codes translated.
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
		// The second setWarp, at another spot, must leave the first position, 10 65 -3, in the
		// file.
		String out = run("op A", "A goto 10 65 -3", "A /setWarp home", "A goto 1 2 3", "A /setWarp home");
		assertInOrder(out, "[A] §8[§bSystem§8] §8» §7Du hast den Warp §a§ohome §7erstellt",
				"[A] §8[§bSystem§8] §8» §7Der Warp §a§ohome §7existiert bereits");
		assertInOrder(Files.readString(dir.resolve("plugins/Bausystem/warps.yml")), "home:", "world: world",
				"x: 10.0", "y: 65.0", "z: -3.0");
	}

	@Test
	void warpTeleportsAfterRestartAndAnswersUnknownName() throws Exception {
		// This run only writes warps.yml. The next run, a fresh server process on the same folder,
		// must read it back.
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
				"[A] §8[§bSystem§8] §7» §7Der §c§oSpieler ist §c§onicht online");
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
		// split with limit -1 keeps empty pieces, so pieces minus one counts the "[B]  " lines
		// (one-space messages) before B's notice: 120 of them.
		assertEquals(120, out.substring(0, named).split("\\[B\\]  \n", -1).length - 1, out);
	}

	@Test
	void helpShowsBanner() throws Exception {
		assertInOrder(run("A /help"), "[A] §8«§7======================§8[§b•§9Hilfe §b•§8]",
				"[A] §3» §aPlugin by §cBeispielAutor", "[A] §8«§7=====");
	}

	/** Each first puts A and B into the mode of "other", then runs the command on A, again, on B, again, on C. */
	@ParameterizedTest
	@CsvSource({ "kreativ, CREATIVE, Kreativmodus, survival", "survival, SURVIVAL, Überlebensmodus, kreativ",
			"zuschauer, SPECTATOR, Zuschauermodus, survival", "abenteuer, ADVENTURE, Abenteuermodus, survival" })
	void gameModeCommandsSetSenderOrNamedPlayer(String command, String mode, String name, String other) throws Exception {
		String prefix = "§8[§bSystem§8] §8» ";
		// list prints B before A, since B joined first with its goto.
		assertInOrder(run("op A", "B goto 0 64 0", "A /" + other, "A /" + other + " B", "A /" + command, "A /" + command,
				"A /" + command + " b", "list", "A /" + command + " B", "A /" + command + " C"),
				"[A] " + prefix + "§7Du bist nun §7im §a§o" + name, "[A] " + prefix + "§7Du bist §c§obereits §7im §c§o" + name,
				"[A] " + prefix + "§7Der Spieler §c§oB §7ist nun im §a§o",
				"[B] " + prefix + "§7Du wurdesat von §a§oA §7in den §a§o" + name, "B: " + mode, "A: " + mode,
				"[A] " + prefix + "§7Der Spieler §c§oB §7ist bereits im §c§o" + name,
				"[A] " + prefix + "§7Du hast §c§oKeine Rechte §7dazu.");
	}

	@Test
	void headGivesNamedSkullWithLoreAndOwner() throws Exception {
		assertInOrder(run("op A", "A /head Bob", "list"), "A: SURVIVAL at world 0.0 64.0 0.0 flight=false health=20.0 food=20 "
				+ "items=[1x PLAYER_HEAD name=§a§oBob lore=[§7Das ist der Kopf, §7von §a§oBob] owner=Bob]");
	}

	@Test
	void playerWithoutPermissionAndConsoleAreRefusedInTranslatedColoursAndNothingChanges() throws Exception {
		// B is never op, C holds only system.survival, and lines starting with / run as the
		// console. The final list must show nothing changed: A at 5 5 5, B still at 15 health, no
		// items.
		String out = run("A goto 5 5 5", "B hurt 5", "B /fly an", "B /setWarp x", "B /tp A", "B /tphere A", "B /heal",
				"B /clearchat", "B /kreativ", "B /survival", "B /zuschauer", "B /abenteuer", "B /head A",
				"C grant system.survival", "C /zuschauer", "/fly an", "/setWarp x", "/warp x", "/removewarp x", "/tp A",
				"/tphere A", "/heal", "/clearchat", "/help", "/kreativ A", "/survival A", "/zuschauer A", "/abenteuer A",
				"/head A", "list");
		String keineRechte = "[B] §8[§bSystem§8] §8» §7Du hast §c§oKeine Rechte §7dazu.";
		assertInOrder(out, "[B] §8[§bSystem§8] §8» §7Du hast keine Rechte diesen Command auszuführen",
				"[B] §8[§bSystem§8] §8» §7Du hast §a§oKeine Rechte §7dazu.", "[B] §8[§bSystem§8] §7» §7Du hast §ckein Recht §7dazu.",
				"[B] §8[§bSystem§8] §7» §7Du hast §ckein Recht §7dazu.", "[B] §8[§bSystem§8] §8» §7Du hast §a§oKeine Rechte §7dazu.",
				"[B] §8[§bSystem§8] §7» §fDu hast §ckein Recht §fdazu.", keineRechte, keineRechte, keineRechte, keineRechte,
				"[B] §4Keine Permission", "[C] §8[§bSystem§8] §8» §7Du hast §c§oKeine Rechte §7dazu.",
				"A: SURVIVAL at world 5.0 5.0 5.0 flight=false health=20.0 food=20 items=[]",
				"B: SURVIVAL at world 0.0 64.0 0.0 flight=false health=15.0 food=20 items=[]", "C: SURVIVAL");
		// "[A]  " would be a blank chat line reaching A, as /clearchat sends.
		assertFalse(out.contains("&") || out.contains("[A]  "), out);
		assertFalse(Files.exists(dir.resolve("plugins/Bausystem/warps.yml")), out);
	}
}
