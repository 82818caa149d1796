/*
 * Groups stand-alone demo methods that report on the wall clock, return the current time as a
 * Date, always throw a wrapped checked exception, print a greeting, or count a loop to ten with no
 * effect. The class holds no fields and no method calls another, so the methods can be invoked in
 * any order or repeated without influencing each other. Results leave only as a line on standard
 * output, a returned Date or a thrown RuntimeException.
 */
package com.talvidex.today.demo;

import java.util.Date;

public class ClockDateDemo {

    /**
     * Reads the millisecond clock up to three times: t0 first, a second reading for the less-than
     * test and, only if that test fails, a third reading for the equality test. With t0=1000,
     * later readings of 1000 then 1001 print the forward message, while 1000 then 1000 print the
     * standing-still one.
     */
    void checkClockMonotonic() {
        long t0 = System.currentTimeMillis();
        // System.currentTimeMillis follows the adjustable wall clock, so this branch runs only if
        // the clock is set back between the first two reads.
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Never returns normally: the checked Exception is caught at once and rethrown as the cause of
     * an unchecked RuntimeException, so callers need no throws clause and find the original
     * through getCause().
     */
    void throwWrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // RuntimeException(Throwable) takes its message from the cause's toString(), which
            // here gives "java.lang.Exception: Failed".
            throw new RuntimeException(e);
        }
    }

    /**
     * Each call builds a new mutable Date set to the time of construction in milliseconds, so
     * callers can change it without affecting other results.
     */
    Date currentDate() {
        return new Date();
    }

    /**
     * args is never read, so any array or null is accepted.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Same three-read comparison as checkClockMonotonic; the later numbered variants are identical
     * apart from their names.
     */
    void checkClockMonotonic2() {
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedFailure2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate2() {
        return new Date();
    }

    public static void printHello2(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello3(String[] args) {
        System.out.println("Hello");
    }

    void checkClockMonotonic3() {
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedFailure3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate3() {
        return new Date();
    }

    void checkClockMonotonic4() {
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedFailure4() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello4(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate4() {
        return new Date();
    }

    void checkClockMonotonic5() {
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello5(String[] args) {
        System.out.println("Hello");
    }

    void checkClockMonotonic6() {
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello6(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Counts i from 0 to 9 over an empty body and touches no state, so a call returns normally
     * with no visible effect.
     */
    void spinTenTimes() {
        for (int i = 0; i < 10; i++) {
            // no-op
        }
    }

    Date currentDate5() {
        return new Date();
    }

    public static void printHello7(String[] args) {
        System.out.println("Hello");
    }

    void spinTenTimes2() {
        for (int i = 0; i < 10; i++) {
            // no-op
        }
    }

    Date currentDate6() {
        return new Date();
    }

    public static void printHello8(String[] args) {
        System.out.println("Hello");
    }

    void spinTenTimes3() {
        for (int i = 0; i < 10; i++) {
            // no-op
        }
    }

    void spinTenTimes4() {
        for (int i = 0; i < 10; i++) {
            // no-op
        }
    }

    void spinTenTimes5() {
        for (int i = 0; i < 10; i++) {
            // no-op
        }
    }

    /**
     * Last copy of spinTenTimes; i is scoped to the loop, so nothing survives the call.
     */
    void spinTenTimes6() {
        for (int i = 0; i < 10; i++) {
            // no-op
        }
    }

}
