/*
 * Extends AppCompatActivity with no members of its own, as a shared base for screens.
 */
package base.app.ui;

import androidx.appcompat.app.AppCompatActivity;

public class BaseActivity extends AppCompatActivity {
}
