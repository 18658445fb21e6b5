// androidx.appcompat.app.AppCompatActivity under its obfuscated name, which the first commit's
// activities extend.
package q.b.c;

import androidx.appcompat.app.AppCompatActivity;

public class j_2 extends AppCompatActivity {
}
