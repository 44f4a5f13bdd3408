/*
 * Builds a list of seven ActionEntry items from decoded names and gives each one a danger flag
 * chosen at random, so the results differ from call to call.
 */
package com.ixverex.wifi_fast.module.safecheck.tools;

import com.ixverex.wifi_fast.StringDecoder;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class RandomDetectItemFactory {
    private static final String[] itemNames = {
            StringDecoder.decode(new byte[]{}, new byte[]{}),
            StringDecoder.decode(new byte[]{}, new byte[]{}),
            StringDecoder.decode(new byte[]{}, new byte[]{}),
            StringDecoder.decode(new byte[]{}, new byte[]{}),
            StringDecoder.decode(new byte[]{}, new byte[]{}),
            StringDecoder.decode(new byte[]{}, new byte[]{}),
            StringDecoder.decode(new byte[]{}, new byte[]{})
    };

    public static List<ActionEntry> createRandomItems() {
        List<ActionEntry> data = new ArrayList<>();
        for (String itemName : itemNames) {
            // A new Random is made for each item. nextInt(2) returns 0 or 1, so each flag is true
            // with even odds, independently of the others.
            Random random = new Random();
            boolean isDanger = random.nextInt(2) == 1;
            data.add(new ActionEntry(itemName, 0, isDanger));
        }
        return data;
    }

}
