/*
 * Plain stand-in for the Aliyun video player module (vodplayerview), a renderer that is not here: shows which
 * lesson (int extra "kechengkeshiid") would play.
 */
package vodplayerview.activity;

import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class AliyunPlayerSkinActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int lessonId = getIntent().getIntExtra("kechengkeshiid", 0);
        TextView text = new TextView(this);
        text.setGravity(Gravity.CENTER);
        text.setText("课时 " + lessonId + " 将在此播放（本构建不含视频播放器）");
        setContentView(text);
    }
}
