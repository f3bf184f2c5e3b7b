/*
 * JUnit tests for a List class and a ListTest program: they capture standard output to check the
 * printed list, read saved files back with read to check what was written, and attach a handler to
 * the List class logger to catch a failed write. The first test relies on ListTest.main writing
 * data.ser into the working directory, while the third writes into a TemporaryFolder that the rule
 * removes after each test.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.LogRecord;
import java.util.logging.Logger;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class TestList {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Deserializes a single object and casts it to List, so a file holding any other type fails
     * with ClassCastException.
     */
    private static List read(File file) throws Exception {
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
            return (List) in.readObject();
        }
    }

    @Test
    public void programPrintsSavesAndGrowsTheList() throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        PrintStream console = System.out;
        System.setOut(new PrintStream(out, true));
        try {
            ListTest.main(new String[0]);
        } finally {
            System.setOut(console);
        }
        String[] lines = out.toString().split("\n");
        assertEquals(3, lines.length);
        // Drops the "List is " prefix and the final character, so "List is 5  3  " yields "5  3 ".
        String first = lines[0].substring("List is ".length(), lines[0].length() - 1);
        HashSet<Integer> numbers = new HashSet<>();
        for (String n : first.trim().split("  ")) {
            int value = Integer.parseInt(n);
            assertTrue(value >= 1 && value <= 20);
            numbers.add(value);
        }
        // Seven distinct values prove the seven printed numbers contain no duplicates.
        assertEquals(7, numbers.size());
        // The new number 50 appears ahead of the old elements, matching add inserting at the
        // front.
        assertEquals("List after adding the new number is 50  " + first + " ", lines[1]);
        assertEquals("size is 8 ", lines[2]);
        List saved = read(new File("data.ser"));
        assertEquals(first, saved.toString());
        assertEquals(7, saved.size());
    }

    @Test
    public void addAndAddRangeInsertAtTheFront() {
        List list = new List("test");
        assertEquals(0, list.size());
        assertEquals("", list.toString());
        list.addRange(new Object[] {1, 2, 3});
        // Each element of the range is inserted at the front in turn, so {1, 2, 3} reads back
        // reversed.
        assertEquals("3  2  1  ", list.toString());
        list.add(4);
        assertEquals("4  3  2  1  ", list.toString());
        assertEquals(4, list.size());
    }

    @Test
    public void writeListSavesTheWholeListAndLogsFailures() throws Exception {
        List list = new List("test");
        list.addRange(new Object[] {"a", "b", "c"});
        File file = new File(folder.getRoot(), "list.ser");
        list.writeList(file.getPath());
        List saved = read(file);
        assertEquals("c  b  a  ", saved.toString());
        assertEquals(3, saved.size());

        ArrayList<LogRecord> records = new ArrayList<>();
        Handler handler = new Handler() {
            @Override public void publish(LogRecord record) { records.add(record); }
            @Override public void flush() { }
            @Override public void close() { }
        };
        Logger logger = Logger.getLogger(List.class.getName());
        logger.addHandler(handler);
        try {
            // Writing to a directory path cannot open a file there, and writeList is expected to
            // log one SEVERE record carrying the IOException instead of throwing.
            list.writeList(folder.getRoot().getPath());
        } finally {
            logger.removeHandler(handler);
        }
        assertEquals(1, records.size());
        assertEquals(Level.SEVERE, records.get(0).getLevel());
        assertTrue(records.get(0).getThrown() instanceof IOException);
    }
}
