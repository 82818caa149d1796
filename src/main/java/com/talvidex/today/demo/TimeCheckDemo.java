/*
 * Offers demo methods that test whether the wall clock has moved between reads, produce a Date for
 * the present moment, print a greeting, throw a wrapped checked exception, or loop ten times doing
 * nothing. With no fields and no calls between methods, every call is independent of earlier ones.
 * Numbered copies of each kind keep the same body as the first.
 */
package com.talvidex.today.demo;

import java.util.Date;

public class TimeCheckDemo {

    /**
     * Prints exactly one of three lines per call: the backward message if the second reading is
     * below t0, the standing-still message if the third equals t0, otherwise the forward message.
     */
    void checkClockMonotonic() {
        long t0 = System.currentTimeMillis();
        // For t0=1500, a second reading of 1499 lands here and the equality test is never
        // evaluated, so the third clock call is skipped.
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The exception is thrown and caught within the method, so the try block completes only by
     * throwing; callers receive the RuntimeException and can unwrap the "Failed" cause.
     */
    void throwWrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Passing e keeps the original exception and its stack trace reachable through
            // getCause().
            throw new RuntimeException(e);
        }
    }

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

    /**
     * A new Date per call, holding the milliseconds since the epoch at construction; mutating one
     * returned value does not affect another.
     */
    Date currentDate() {
        return new Date();
    }

    void throwWrappedFailure2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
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

    Date currentDate2() {
        return new Date();
    }

    void throwWrappedFailure3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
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

    Date currentDate3() {
        return new Date();
    }

    void throwWrappedFailure4() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedFailure5() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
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

    Date currentDate4() {
        return new Date();
    }

    /**
     * Ten passes over an empty body with no fields or arguments involved, so the call has no
     * observable result; the other spinTenTimes variants match it.
     */
    void spinTenTimes() {
        for (int i = 0; i < 10; i++) {
            // no-op
        }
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

    Date currentDate5() {
        return new Date();
    }

    void spinTenTimes2() {
        for (int i = 0; i < 10; i++) {
            // no-op
        }
    }

    /**
     * Writes "Hello" plus a line separator through System.out.println; the array argument is never
     * touched.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello2(String[] args) {
        System.out.println("Hello");
    }

    void checkClockMonotonic7() {
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinTenTimes3() {
        for (int i = 0; i < 10; i++) {
            // no-op
        }
    }

    Date currentDate6() {
        return new Date();
    }

    void spinTenTimes4() {
        for (int i = 0; i < 10; i++) {
            // no-op
        }
    }

    public static void printHello3(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello4(String[] args) {
        System.out.println("Hello");
    }

    void spinTenTimes5() {
        for (int i = 0; i < 10; i++) {
            // no-op
        }
    }

    void spinTenTimes6() {
        for (int i = 0; i < 10; i++) {
            // no-op
        }
    }

    public static void printHello5(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Last of the identical greeting methods; calling any of them prints the same single line.
     */
    public static void printHello6(String[] args) {
        System.out.println("Hello");
    }

}
