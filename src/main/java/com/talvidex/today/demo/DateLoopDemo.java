/*
 * Collects standalone demo methods that each do one fixed thing: spin an empty loop ten times,
 * compare successive wall-clock readings and print the outcome, return a fresh Date, print a
 * greeting, or throw a wrapped checked exception. Nothing is stored between calls because the
 * class has no fields, and no method depends on another having run first. Each numbered variant
 * repeats the body of its unnumbered namesake.
 */
package com.talvidex.today.demo;

import java.util.Date;

public class DateLoopDemo {

    /**
     * The loop variable exists only inside the loop and the body is empty, so ten iterations leave
     * no trace; a bound of zero or less would skip the body entirely.
     */
    void spinTenTimes() {
        for (int i = 0; i < 10; i++) {
            // no-op
        }
    }

    /**
     * t0 is captured first; each later comparison makes its own clock call, so the equality branch
     * compares t0 with a third reading, not with the one that failed the less-than test.
     */
    void checkClockMonotonic() {
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            // Also reached when the third reading is below t0, since only equality is tested
            // before this branch; for t0=500, readings of 500 then 499 print this message.
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinTenTimes2() {
        for (int i = 0; i < 10; i++) {
            // no-op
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
     * new Date() captures the current millisecond time at construction; two calls within the same
     * millisecond yield distinct objects that compare equal.
     */
    Date currentDate() {
        return new Date();
    }

    void spinTenTimes3() {
        for (int i = 0; i < 10; i++) {
            // no-op
        }
    }

    Date currentDate2() {
        return new Date();
    }

    /**
     * Prints one line followed by the platform line separator; the args parameter is ignored, so
     * callers may pass null.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The try block can only throw, so control always reaches the catch and leaves through the new
     * RuntimeException, whose cause is the "Failed" exception.
     */
    void throwWrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello2(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedFailure2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinTenTimes4() {
        for (int i = 0; i < 10; i++) {
            // no-op
        }
    }

    Date currentDate3() {
        return new Date();
    }

    void spinTenTimes5() {
        for (int i = 0; i < 10; i++) {
            // no-op
        }
    }

    public static void printHello3(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedFailure3() {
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

    public static void printHello4(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate4() {
        return new Date();
    }

    void spinTenTimes6() {
        for (int i = 0; i < 10; i++) {
            // no-op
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

    Date currentDate5() {
        return new Date();
    }

    void throwWrappedFailure4() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate6() {
        return new Date();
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

    Date currentDate7() {
        return new Date();
    }

    void spinTenTimes7() {
        for (int i = 0; i < 10; i++) {
            // no-op
        }
    }

    public static void printHello5(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Same output as printHello; being static, it can be called without creating a DateLoopDemo.
     */
    public static void printHello6(String[] args) {
        System.out.println("Hello");
    }

}
