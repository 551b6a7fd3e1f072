/*
 * Collects helpers that share no state and are not called from within the class. Some always throw
 * a RuntimeException wrapping a checked Exception, static methods print Hello, and clock checks
 * compare successive currentTimeMillis reads. One method returns the current Date, and four run
 * empty loops.
 */
package ytr.fun.mute.ui.demo;

import java.util.Date;

public class DemoRunner {
  void throwWrappedFailureI() {
    try {
      // The throw goes straight into the catch below, so this method exits only by throwing the
      // wrapping RuntimeException.
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Ignores args; prints Hello followed by a line separator to standard output.
   */
  public static void greetFive(String[] args) {
    System.out.println("Hello");
  }

  public static void greetSix(String[] args) {
    System.out.println("Hello");
  }

  void throwWrappedFailureJ() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void checkClockDrift2() {
    // Baseline read; the two later comparisons each take a new reading rather than reusing one.
    long before = System.currentTimeMillis();

    // True when the wall clock was adjusted backwards after before was read; for example before
    // 2000 and a reading of 1990 prints the time-travel line.
    if (System.currentTimeMillis() < before) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == before) {
      // Reached when the second comparison sees the same millisecond as before, as in readings
      // 2000, 2000, 2000.
      System.out.println("Time stood still!");
    } else {
      // Also the path when the clock ticks between comparisons, as in 2000, 2000, 2001.
      System.out.println("Ok, time still moving forward");
    }
  }

  void throwWrappedFailureK() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void checkClockTrend() {
    long before = System.currentTimeMillis();
    if (System.currentTimeMillis() < before) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == before) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public static void greetSeven(String[] args) {
    System.out.println("Hello");
  }

  void checkClockPace() {
    long before = System.currentTimeMillis();
    if (System.currentTimeMillis() < before) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == before) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public static void greetEight(String[] args) {
    System.out.println("Hello");
  }

  void checkClockSpan() {
    long before = System.currentTimeMillis();
    if (System.currentTimeMillis() < before) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == before) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void checkClockGap() {
    long before = System.currentTimeMillis();
    if (System.currentTimeMillis() < before) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == before) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  /**
   * Returns a new Date stamped with the time of the call.
   */
  Date dateStamp4() {
    return (new Date());
  }

  void checkClockStep() {
    long before = System.currentTimeMillis();

    if (System.currentTimeMillis() < before) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == before) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void throwWrappedFailureL() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      // The original Exception stays reachable through getCause on the thrown RuntimeException.
      throw new RuntimeException(e);
    }
  }

  void checkClockTick() {
    long before = System.currentTimeMillis();

    if (System.currentTimeMillis() < before) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == before) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  // for loops multiple
  void loopTenTimesP() {
    for (int i = 0; i < 10; i++) {
    }
  }

  void loopTenTimesQ() {
    for (int i = 0; i < 10; i++) {
    }
  }

  void loopTenTimesR() {
    for (int i = 0; i < 10; i++) {
    }
  }

  void loopTenTimesS() {
    // Iterates i from 0 to 9 doing nothing; the loop variable is not visible outside.
    for (int i = 0; i < 10; i++) {
    }
  }
}
