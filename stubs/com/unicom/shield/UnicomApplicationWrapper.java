/*
 * Stand-in for the China Unicom SDK's application wrapper (com.unicom.shield), which is not part of
 * this project. It is a stand-in: a plain Application, nothing added.
 */
package com.unicom.shield;

public class UnicomApplicationWrapper extends android.app.Application {
}
