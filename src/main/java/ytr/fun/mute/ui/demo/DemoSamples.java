/*
 * Holds independent helpers with no shared state: five return a new Date, three always throw a
 * RuntimeException wrapping a checked Exception, three compare clock reads and print the result,
 * four static methods print Hello, and five run empty loops.
 */
package ytr.fun.mute.ui.demo;

import java.util.Date;

public class DemoSamples {
  Date nowDate() {
    // Each call allocates a new Date set to the current time in milliseconds.
    return (new Date());
  }

  void throwWrappedFault() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      // Always thrown, never returned from: the cause is the Exception created just above with
      // message Failed.
      throw new RuntimeException(e);
    }
  }

  void throwWrappedCrash2() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void reportClockOrder() {
    long before = System.currentTimeMillis();
    if (System.currentTimeMillis() < before) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == before) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void compareClockSteps() {
    // s1 is the baseline; each branch test below takes its own new reading to compare against it.
    long s1 = System.currentTimeMillis();
    if (System.currentTimeMillis() < s1) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == s1) {
      // Printed when the second new reading still equals s1, for example s1 1000 and readings
      // 1000, 1000.
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public static void greetAlpha(String[] args) {
    System.out.println("Hello");
  }

  public static void greetBeta(String[] args) {
    System.out.println("Hello");
  }

  Date dateNow() {
    return (new Date());
  }

  public static void greetGamma(String[] args) {
    System.out.println("Hello");
  }

  public static void greetDelta(String[] args) {
    System.out.println("Hello");
  }

  Date dateToday() {
    return (new Date());
  }

  Date dateCurrent() {
    return (new Date());
  }

  void throwWrappedCrash3() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date dateValue() {
    return (new Date());
  }

  void checkTimeOrder() {
    long s1 = System.currentTimeMillis();
    if (System.currentTimeMillis() < s1) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == s1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  // for loops multiple
  void loopTenTimesA() {
    for (int i = 0; i < 10; i++) {
    }
  }

  void loopTenTimesB() {
    for (int i = 0; i < 10; i++) {
    }
  }

  void loopTenTimesC() {
    for (int i = 0; i < 10; i++) {
    }
  }

  void loopTenTimesD() {
    for (int i = 0; i < 10; i++) {
    }
  }

  void loopTenTimesE() {
    // Runs ten empty iterations; the method returns without changing any state.
    for (int i = 0; i < 10; i++) {
    }
  }
}
