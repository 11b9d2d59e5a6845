/*
 * Reflectively checks R's nested classes: each static int must have top byte 0x7f, be unique in
 * its class, and share its upper 16 bits with its classmates but with no other class.
 */
package com.sellerex.books24455;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {
    @Test
    public void idsOfEachClassAreAppIdsOfOneOwnTypeAndDistinct() throws Exception {
        Set<Integer> types = new HashSet<>();
        for (Class<?> c : R.class.getDeclaredClasses()) {
            Set<Integer> ids = new HashSet<>();
            Set<Integer> typesOfClass = new HashSet<>();
            for (Field f : c.getDeclaredFields()) {
                // Passing null reads a static field; any other field throws and fails the test.
                int id = f.getInt(null);
                assertEquals(c.getSimpleName() + "." + f.getName(), 0x7f, id >>> 24);
                assertTrue("repeated id " + c.getSimpleName() + "." + f.getName(), ids.add(id));
                // For example, 0x7f040001 gives 0x7f04.
                typesOfClass.add(id >>> 16);
            }
            assertEquals("types of " + c.getSimpleName(), 1, typesOfClass.size());
            // addAll returns false only if an earlier class already took this value.
            assertTrue("type shared by " + c.getSimpleName(), types.addAll(typesOfClass));
        }
    }
}
