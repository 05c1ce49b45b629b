package cn.telvobex.feep.addressbook.list;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import cn.telvobex.feep.core.user.contact.Contact;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * A contact list indexed for the letter strip: after groupByLetter, each pinyin initial (lower
 * case) maps to the first row under it, and each surname (the first character of a name) to its
 * first row; the surnames under a letter fill the floating overlay.
 */
public abstract class AddressBookIndexer extends ContactListAdapter {

    private final Map<Character, Integer> letterPositions = new LinkedHashMap<>();
    private final Map<Character, List<String>> letterSurnames = new LinkedHashMap<>();
    private final Map<Character, Integer> surnamePositions = new LinkedHashMap<>();

    public AddressBookIndexer(Context context) {
        super(context);
    }

    public void setContacts(List<Contact> contacts) {
        setDataSource(contacts);
    }

    /** Indexes the rows in the order given (the list is expected sorted by pinyin). */
    public void groupByLetter(List<Contact> contacts) {
        letterPositions.clear();
        letterSurnames.clear();
        surnamePositions.clear();
        if (contacts == null) return;
        for (int i = 0; i < contacts.size(); i++) {
            Contact contact = contacts.get(i);
            if (TextUtils.isEmpty(contact.pinyin)) continue;
            char letter = contact.pinyin.toLowerCase(Locale.ROOT).charAt(0);
            if (!letterPositions.containsKey(letter)) {
                letterPositions.put(letter, i);
                letterSurnames.put(letter, new ArrayList<>());
            }
            if (TextUtils.isEmpty(contact.name)) continue;
            char surname = contact.name.charAt(0);
            if (!surnamePositions.containsKey(surname)) {
                surnamePositions.put(surname, i);
                letterSurnames.get(letter).add(String.valueOf(surname));
            }
        }
    }

    /** The initials that have rows, upper case, in list order. */
    public List<String> getLetters() {
        List<String> letters = new ArrayList<>();
        for (char letter : letterPositions.keySet()) letters.add(String.valueOf(Character.toUpperCase(letter)));
        return letters;
    }

    public List<String> getSurnamesForLetter(char letter) {
        List<String> surnames = letterSurnames.get(letter);
        return surnames == null ? new ArrayList<>() : surnames;
    }

    /** The first row under this initial, or -1. */
    public int getPositionForLetter(char letter) {
        Integer position = letterPositions.get(letter);
        return position == null ? -1 : position;
    }

    /** The first row whose name starts with this character, or -1. */
    public int getPositionForSurname(char surname) {
        Integer position = surnamePositions.get(surname);
        return position == null ? -1 : position;
    }

    public boolean isCheckable() {
        return checkable;
    }

    public View getEmptyView() {
        return emptyView;
    }
}
