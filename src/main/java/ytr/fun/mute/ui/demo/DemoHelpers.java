/*
 * Holds unrelated helpers with no shared state: methods that always throw a wrapped exception,
 * clock checks that print how two reads compare, static greeting printers including a main entry
 * point, methods returning the current Date, and empty loops.
 */
package ytr.fun.mute.ui.demo;

import java.util.Date;

public class DemoHelpers {
  void throwWrappedFailure() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      // Wrapping the caught Exception keeps it as the cause, so a stack trace shows both the
      // RuntimeException and the original Failed exception.
      throw new RuntimeException(e);
    }
  }

  void reportClockDrift() {
    long before = System.currentTimeMillis();

    if (System.currentTimeMillis() < before) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == before) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void throwWrappedError() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Its signature makes it a standard JVM entry point; it ignores args and prints Hello.
   */
  public static void main(String[] args) {
    System.out.println("Hello");
  }

  /**
   * Returns a fresh Date for the instant of the call; two calls give two distinct objects.
   */
  Date now() {
    return (new Date());
  }

  public static void greet(String[] args) {
    System.out.println("Hello");
  }

  void logClockStatus() {
    long before = System.currentTimeMillis();

    if (System.currentTimeMillis() < before) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == before) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public static void greetWorld(String[] args) {
    System.out.println("Hello");
  }

  public static void greetUser(String[] args) {
    System.out.println("Hello");
  }

  public static void greetAll(String[] args) {
    System.out.println("Hello");
  }

  void throwWrappedIssue() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void checkTimeDirection() {
    long before = System.currentTimeMillis();

    if (System.currentTimeMillis() < before) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == before) {
      System.out.println("Time stood still!");
    } else {
      // Reached whenever neither comparison holds, which includes a tick between the two later
      // reads, as in 1000, 1000, 1001.
      System.out.println("Ok, time still moving forward");
    }
  }

  void checkTimeFlow() {
    long before = System.currentTimeMillis();

    if (System.currentTimeMillis() < before) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == before) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date timestamp() {
    // Same result as now: a new Date set to the current time.
    return (new Date());
  }

  void throwWrappedProblem() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void throwWrappedException() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void throwWrappedFault() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void spinTenTimes() {
    for (int i = 0; i < 10; i++) {
    }
  }

  // for loops multiple
  void countToTen() {
    for (int i = 0; i < 10; i++) {
    }
  }

  void iterateTen() {
    // Loops ten times with an empty body and returns nothing.
    for (int i = 0; i < 10; i++) {
    }
  }
}
