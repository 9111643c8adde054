/*
 * Runs one helper call once, when the object is first initialized.
 */
package app.callback2

object GuideHolderConstants {

	init {
		oOO00ooO.ooOooo0o.o0ooo00O.oOo00O0.oOo00O0.oOo00O0.oOo00O0(ByteArray(0), 161)
	}

}
