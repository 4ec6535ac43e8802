/*
 * Drives the plug-in through the test server in standin with text lines, one event each, and
 * checks playerprogress's static map and the files in a temporary folder. run builds the server on
 * its first call, so files that a test writes before that call are read when the plug-in enables.
 */
package randy.epicquest;

import static org.junit.jupiter.api.Assertions.*;
import static randy.epicquest.playerprogress.*;

import java.io.*;
import java.nio.file.Files;
import java.util.Arrays;

import org.bukkit.configuration.file.YamlConfiguration;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import standin.server;

// Progress stays in memory between tests, so each test has its own players and block spots.
class questtest {
	@TempDir File folder;
	server server;

	/** Returns what the players were told. */
	String run(String... lines) throws Exception
	{
		if (server == null)
		{server = new server(folder);}
		// Output printed while the server is built is not captured, since the swap comes after it.
		PrintStream out = System.out;
		ByteArrayOutputStream told = new ByteArrayOutputStream();
		System.setOut(new PrintStream(told));
		for (String line : lines)
		{server.line(line);}
		System.setOut(out);
		return told.toString();
	}

	/** The player joins and takes every quest at the -1 sign. */
	void join(String name) throws Exception
	{
		String click = "click " + name + " 63 0 64 0";
		run("join " + name, click, click, click);
	}

	@Test
	void startLoadsAndStopSaves() throws Exception
	{
		File data = new File(folder, "plugins/quests");
		data.mkdirs();
		// Cy starts with quest 0 held and task 0 0 at 1. The asserts expect the break to raise
		// that to 2 in the saved file.
		Files.write(new File(data, "playerprogress.yml").toPath(), "Cy: {MoneyEarned: 5, QuestList: [0], QuestsCompletedList: [2], Tasks: {'0': {'0': 1}}}".getBytes());
		run("join Cy", "break Cy 1 0 0 1");
		assertEquals(5, getMoneyEarned("Cy"));
		assertEquals(Arrays.asList(2), getQuestsCompletedList("Cy"));
		// onDisable is called directly because run never reaches an end of input.
		server.plugin.onDisable();
		YamlConfiguration saved = YamlConfiguration.loadConfiguration(new File(data, "playerprogress.yml"));
		assertEquals(2, saved.getInt("Cy.Tasks.0.0"));
		assertEquals(1, saved.getInt("Cy.TasksCompleted"));
	}

	@Test
	void joinSetsZerosAndKeepsValues() throws Exception
	{
		run("join Dee");
		assertEquals(0, getQuestsGet("Dee"));
		assertTrue(getQuestTimerList("Dee").isEmpty());
		// Two clicks at the same sign are expected to leave one quest 0 and QuestsGet at 1, and
		// joining again keeps both.
		run("click Dee 63 0 64 4", "click Dee 63 0 64 4", "join Dee");
		assertEquals(Arrays.asList(0), getQuestList("Dee"));
		assertEquals(1, getQuestsGet("Dee"));
	}

	@Test
	void destroyCountsEachSpotOnceAndDropsSigns() throws Exception
	{
		// Breaking the same spot twice is expected to count once, and the block of type 3 not at
		// all.
		run("join Eve", "click Eve 63 0 64 4", "break Eve 1 1 1 1", "break Eve 1 1 1 1", "break Eve 3 1 1 2");
		assertEquals(1, getTaskProgress("Eve", 0, 0));
		assertEquals(0, getTasksCompleted("Eve"));
		// Breaking the sign block at 0 64 0 is expected to remove its Signs entry both in memory
		// and in config.yml on disk.
		run("break Eve 1 1 1 3", "place Eve 4 1 1 4", "break Eve 1 1 1 5", "break Eve 63 0 64 0");
		assertEquals(2, getTaskProgress("Eve", 0, 0));
		assertEquals(2, getTasksCompleted("Eve"));
		assertNull(questhandler.getSignQuest(0, 64, 0));
		assertFalse(new String(Files.readAllBytes(new File(folder, "plugins/quests/config.yml").toPath())).contains("0:64:0"));
	}

	@Test
	void placeCountsEachSpotOnce() throws Exception
	{
		run("join Fay", "click Fay 63 0 64 4", "place Fay 4 2 2 2", "place Fay 4 2 2 2");
		assertEquals(1, getTaskProgress("Fay", 0, 1));
	}

	@Test
	void enchantCountsTheTaskItem() throws Exception
	{
		join("Gus");
		run("enchant Gus 276", "enchant Gus 261");
		assertEquals(1, getTaskProgress("Gus", 2, 0));
	}

	@Test
	void killCountsHitVictimsThatDie() throws Exception
	{
		join("Hal");
		// The test server keeps a dead player in its entity map, so both deaths of Bob name the
		// same player.
		run("hit Hal z zombie", "die z", "hit Hal Bob", "die Bob", "die Bob", "die Ivy");
		assertEquals(1, getTaskProgress("Hal", 1, 0));
		assertEquals(1, getTaskProgress("Hal", 1, 1));
		assertEquals(1, getTaskProgress("Hal", 1, 2));
	}

	@Test
	void levelupCountsRises() throws Exception
	{
		join("Ida");
		run("level Ida 1 5", "level Ida 5 3");
		assertEquals(1, getTaskProgress("Ida", 2, 1));
	}

	@Test
	void tameCountsTheTaskType() throws Exception
	{
		join("Jo");
		run("tame Jo wolf", "tame Jo ocelot");
		assertEquals(1, getTaskProgress("Jo", 2, 2));
	}

	@Test
	void signsHandOutAndTurnIn() throws Exception
	{
		join("Kim");
		// The whole output is this one line, so the click at 7 7 7 is expected to send nothing.
		assertEquals("[Kim] Stuff: -1\n", run("click Kim 63 0 64 0", "click Kim 63 7 7 7"));
		assertEquals(3, getQuestsGet("Kim"));
		assertTrue(run("click Kim 63 0 64 2").endsWith("[Kim] \u00a7cThere are no quests to turn in.\n"));
		// Finishing quest 0 and turning it in is expected to drop it from the held list, add it to
		// the completed ones and reset its task progress to 0.
		run("break Kim 1 3 3 1", "break Kim 1 3 3 2", "place Kim 4 3 3 3", "click Kim 63 0 64 2");
		assertEquals(2, getQuestList("Kim").size());
		assertEquals(Arrays.asList(0), getQuestsCompletedList("Kim"));
		assertEquals(1, getQuestsCompleted("Kim"));
		assertEquals(0, getTaskProgress("Kim", 0, 0));
	}
}
