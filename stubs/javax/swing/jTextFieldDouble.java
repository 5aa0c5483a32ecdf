/*
 * Stand-in for the amount field of an outside component library that can't be had here.
 * The dialog only creates it, lays it out and calls getText(): a plain JTextField.
 */
package javax.swing;

public class jTextFieldDouble extends JTextField {
}
