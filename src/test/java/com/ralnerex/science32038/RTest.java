/*
 * Reads each field of each nested class of R by reflection and asserts three rules: all ids in one
 * class share their upper 16 bits, every id's top byte is 0x7f, and no id appears twice.
 */
package com.ralnerex.science32038;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public final class RTest {
    @Test
    public void eachTypeSharesOneAppPrefixAndNoIdRepeats() throws Exception {
        Set<Integer> seen = new HashSet<>();
        for (Class<?> type : R.class.getDeclaredClasses()) {
            Integer prefix = null;
            for (Field field : type.getDeclaredFields()) {
                String name = type.getSimpleName() + "." + field.getName();
                int id = field.getInt(null);
                if (prefix == null) {
                    // The first field's upper 16 bits become the class prefix; for example,
                    // 0x7f020001 gives 0x7f02.
                    prefix = id >>> 16;
                }
                assertEquals(name, prefix.intValue(), id >>> 16);
                assertEquals(name, 0x7f, id >>> 24);
                // The seen set spans all nested classes, so the same id in two different types
                // also fails.
                assertTrue("repeated id " + name, seen.add(id));
            }
        }
    }
}
