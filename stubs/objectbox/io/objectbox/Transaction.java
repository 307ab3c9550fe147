// Stand-in for ObjectBox where its native library is not served (Arm); see the README.
package io.objectbox;

/** One write; the store applies each put as it comes, under its own lock. */
public class Transaction {
}
