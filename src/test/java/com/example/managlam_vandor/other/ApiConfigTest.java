/*
 * Checks getDates. Every day of the range, both ends included, must come out as
 * day-month-year-weekday without leading zeros, and a reversed range must give an empty list.
 */
package com.example.managlam_vandor.other;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.util.List;

public class ApiConfigTest {
    @Test
    public void listsEachDayOfTheRange() {
        // 30 January 2024 was a Tuesday (weekday 3, counting from Sunday as 1).
        assertEquals(List.of("30-1-2024-3", "31-1-2024-4", "1-2-2024-5", "2-2-2024-6"),
                ApiConfig.getDates("30-01-2024", "02-02-2024"));
        assertEquals(List.of(), ApiConfig.getDates("03-02-2024", "02-02-2024"));
    }
}
