/*
 * Answers the phrase game's queries from an in-memory idiom list. Record lookups visit indices in
 * shuffled order and return the first idiom that matches the pattern and differs from the excluded
 * text, so repeated calls may differ; list lookups draw from every distinct character of all
 * idioms. All other record and list methods delegate to these two, and one Random drives every
 * choice.
 */
package app.phrase.data;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Random;
import java.util.Set;

import app.page.dao.PageDao;
import data.model.Record;

/**
 * The idiom store over the list that ships with the app (res array game_phrase_idioms): a pattern holds
 * '_' for any one character, as in SQL LIKE. A lookup that finds nothing answers null, as the Room DAO does.
 */
public final class PhraseListDao implements PageDao {
    private final List<String> idioms;
    private final Random random = new Random();

    public PhraseListDao(List<String> idioms) {
        this.idioms = idioms;
    }

    /**
     * Only index and text are filled; the four strings are empty and the last field is null.
     */
    private static Record record(int index, String text) {
        return new Record(index, text, "", "", "", "", null);
    }

    private static boolean matches(String pattern, String text) {
        // Example: "_b__" matches "abcd", since position 1 agrees and the rest are wildcards, but
        // fails "acbd" at position 1 and any text not four characters long.
        if (pattern.length() != text.length()) return false;
        for (int i = 0; i < text.length(); i++) {
            if (pattern.charAt(i) != '_' && pattern.charAt(i) != text.charAt(i)) return false;
        }
        return true;
    }

    @Override
    public Record firstRecord() {
        // An empty list makes nextInt throw IllegalArgumentException.
        int index = random.nextInt(idioms.size());
        return record(index, idioms.get(index));
    }

    @Override
    public Record queryRecord(String q, String all) {
        List<Integer> order = new ArrayList<>();
        for (int i = 0; i < idioms.size(); i++) order.add(i);
        // Shuffling indices rather than idioms keeps each record's index equal to its place in the
        // list.
        Collections.shuffle(order, random);
        for (int i : order) {
            String text = idioms.get(i);
            if (!text.equals(all) && matches(q, text)) return record(i, text);
        }
        return null;
    }

    // up to l characters of the idioms other than q, in random order
    @Override
    public List<String> queryList(String q, int l) {
        Set<String> chars = new LinkedHashSet<>();
        for (String text : idioms) {
            for (int i = 0; i < text.length(); i++) chars.add(String.valueOf(text.charAt(i)));
        }
        // Removes q only when it is one character found in the set; a longer q removes nothing.
        chars.remove(q);
        List<String> list = new ArrayList<>(chars);
        Collections.shuffle(list, random);
        // The copy keeps the result apart from the shuffled list; l at or above the count gives
        // every character, zero gives an empty list and a negative l throws.
        return new ArrayList<>(list.subList(0, Math.min(l, list.size())));
    }

    @Override
    public Record searchRecord(String q, String all) {
        return queryRecord(q, all);
    }

    @Override
    public List<String> searchList(String q, int l) {
        return queryList(q, l);
    }

    @Override
    public List<String> selectList(String q, int l) {
        return queryList(q, l);
    }

    @Override
    public List<String> fetchList(String q, int l) {
        return queryList(q, l);
    }

    @Override
    public Record selectRecord(String q, String all) {
        return queryRecord(q, all);
    }

    @Override
    public Record fetchRecord(String q, String all) {
        return queryRecord(q, all);
    }
}
