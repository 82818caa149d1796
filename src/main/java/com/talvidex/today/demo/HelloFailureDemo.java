/*
 * Defines static greeting methods plus instance methods that compare clock readings, run an empty
 * loop or throw a wrapped exception, grouped by kind, with numbered copies that repeat the first
 * method of each group. No fields exist, so the methods share nothing and may be called in any
 * order; only the greeting methods can be used without an instance.
 */
package com.talvidex.today.demo;

public class HelloFailureDemo {

  /**
   * Writes "Hello" and a line separator to System.out; args is not read, so its length or a null
   * value changes nothing.
   */
  public static void printHello(String[] args) {
    System.out.println("Hello");
  }

  public static void printHello2(String[] args) {
    System.out.println("Hello");
  }

  public static void printHello3(String[] args) {
    System.out.println("Hello");
  }

  public static void printHello4(String[] args) {
    System.out.println("Hello");
  }

  public static void printHello5(String[] args) {
    System.out.println("Hello");
  }

  public static void printHello6(String[] args) {
    System.out.println("Hello");
  }

  public static void printHello7(String[] args) {
    System.out.println("Hello");
  }

  public static void printHello8(String[] args) {
    System.out.println("Hello");
  }

  /**
   * start is the reference reading; the two tests below each call the clock again, so up to three
   * readings take part in choosing the message.
   */
  void checkClockMonotonic() {
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      // Printed only when the third reading equals start, which happens when both later calls fall
      // in the same millisecond as the first; with start=2000 and readings 2000, 2000 this line
      // runs.
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void checkClockMonotonic2() {
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void checkClockMonotonic3() {
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void checkClockMonotonic4() {
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  /**
   * Ten empty iterations, with i running 0 through 9; nothing is read or written outside the loop,
   * and the variants up to spinTenTimes10 are the same.
   */
  void spinTenTimes() {
    for (int i = 0; i < 10; i++) {
      // no-op
    }
  }

  void spinTenTimes2() {
    for (int i = 0; i < 10; i++) {
      // no-op
    }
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

  void spinTenTimes6() {
    for (int i = 0; i < 10; i++) {
      // no-op
    }
  }

  void spinTenTimes7() {
    for (int i = 0; i < 10; i++) {
      // no-op
    }
  }

  void spinTenTimes8() {
    for (int i = 0; i < 10; i++) {
      // no-op
    }
  }

  void spinTenTimes9() {
    for (int i = 0; i < 10; i++) {
      // no-op
    }
  }

  void spinTenTimes10() {
    for (int i = 0; i < 10; i++) {
      // no-op
    }
  }

  /**
   * Always throws: a checked Exception with message "Failed" is created and caught in the same
   * method, then wrapped so the method needs no throws clause.
   */
  void throwWrappedFailure() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      // Callers see a RuntimeException whose getCause() returns the "Failed" exception and whose
      // message is that exception's toString().
      throw new RuntimeException(e);
    }
  }

  void throwWrappedFailure2() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void throwWrappedFailure3() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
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

  void throwWrappedFailure6() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void throwWrappedFailure7() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void throwWrappedFailure8() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
}
