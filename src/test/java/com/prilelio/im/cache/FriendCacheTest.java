/*
 * Checks the initial letter FriendCache gives a name once it is set. A Chinese name gives the
 * uppercase pinyin letter of its first character, and a Latin name gives its own uppercase first
 * letter. Digits and an empty name fall into the # group. It runs under Robolectric with a plain
 * Application.
 */
package com.prilelio.im.cache;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The friend list is grouped and sorted by the pinyin initial of each name.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class FriendCacheTest {

    private static String initialOf(String name) {
        FriendCache cache = new FriendCache();
        cache.setName(name);
        return cache.getInitial();
    }

    @Test
    public void initialIsThePinyinLetterOfTheFirstCharacter() {
        assertEquals("Z", initialOf("张三"));
        assertEquals("L", initialOf("李四"));
        assertEquals("A", initialOf("amy"));
        assertEquals("#", initialOf("123"));
        assertEquals("#", initialOf(""));
    }
}
