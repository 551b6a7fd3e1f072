/*
 * Inflates one layout when the activity is created. The rest are standalone helpers with no shared
 * state that throw a wrapped exception, compare two clock reads and print the outcome, print a
 * greeting, return the current date, or run an empty loop.
 */
package ytr.fun.mute.ui.demo;

import android.app.Activity;
import android.os.Bundle;

import com.torvato.app.R;

import java.util.Date;

public class DemoActivity extends Activity
{
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		// Android requires the superclass call first; leaving it out makes the framework throw
		// when the activity starts.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ytrfunmuteytr_fun_mute_ui_arddce4_activity_bpkjtc2);
	}

  void throwWrappedFailureA() {
    try {
      // Never returns normally: the checked Exception is caught at once and rethrown inside a
      // RuntimeException, so callers need no throws clause and can reach the original through
      // getCause.
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void reportTimeShift() {
    long before = System.currentTimeMillis();

    // currentTimeMillis follows the wall clock, so this branch runs when the system time is set
    // back between the two reads.
    if (System.currentTimeMillis() < before) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == before) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void reportTimeState() {
    long before = System.currentTimeMillis();

    if (System.currentTimeMillis() < before) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == before) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public static void greetOne(String[] args) {
    System.out.println("Hello");
  }

  void throwWrappedIssueA() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void checkTimeOrderA() {
    long before = System.currentTimeMillis();

    if (System.currentTimeMillis() < before) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == before) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public static void greetTwo(String[] args) {
    System.out.println("Hello");
  }

  public static void greetThree(String[] args) {
    System.out.println("Hello");
  }

  Date dateAtStart() {
    // Each call builds a new Date holding the current time to the millisecond.
    return (new Date());
  }

  void checkTimeOrderB() {
    long before = System.currentTimeMillis();

    if (System.currentTimeMillis() < before) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == before) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void throwWrappedIssueB() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void checkTimeOrderC() {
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
  void loopTenTimesF() {
    for (int i = 0; i < 10; i++) {
    }
  }

  void loopTenTimesG() {
    for (int i = 0; i < 10; i++) {
    }
  }

  void loopTenTimesH() {
    for (int i = 0; i < 10; i++) {
    }
  }

  void loopTenTimesI() {
    for (int i = 0; i < 10; i++) {
    }
  }

  void loopTenTimesJ() {
    for (int i = 0; i < 10; i++) {
    }
  }

  void loopTenTimesK() {
    for (int i = 0; i < 10; i++) {
    }
  }

  void loopTenTimesL() {
    for (int i = 0; i < 10; i++) {
    }
  }

  void loopTenTimesM() {
    // Counts i from 0 to 9 with an empty body, so the only effect is the time taken.
    for (int i = 0; i < 10; i++) {
    }
  }
}
