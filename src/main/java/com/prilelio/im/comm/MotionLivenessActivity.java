/*
 * Runs a face-liveness step on a screen built in code: an overlay frame, a prompt naming each
 * requested motion, and a 完成 button. onCreate reads the motion codes once into sequences, which
 * both the prompt and the written record use. Tapping the button creates the result folder if
 * needed and writes a one-line record. It then finishes with RESULT_OK, or with RESULT_CANCELED if
 * the folder or file cannot be written.
 */
package com.prilelio.im.comm;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Environment;
import android.view.Gravity;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

/**
 * 人脸活体检测页。
 * 活体检测 SDK 不在本构建中，这里是它的简单替身：显示取景框和要做的动作，用户点“完成”后，
 * 把本次检测记录（动作序列、难度、时间）写入 SDK 约定的结果文件
 * 外部存储/sensetime/interactive_liveness/motionLivenessResult.txt，并以 RESULT_OK 返回；
 * 点返回则以 RESULT_CANCELED 返回。
 * 启动参数：extra_difficulty（int）、extra_voice（boolean）、extra_sequences（int[]，动作序列）。
 */
public class MotionLivenessActivity extends Activity {
    public static final String EXTRA_DIFFICULTY = "extra_difficulty";
    public static final String EXTRA_VOICE = "extra_voice";
    public static final String EXTRA_SEQUENCES = "extra_sequences";
    /** 返回结果中的人脸照片地址（替身不拍照，为空） */
    public static final String RESULT_PIC_ONE_URL = "picOneUrl";
    /** 动作序列中各编号对应的动作 */
    private static final String[] MOTIONS = {"眨眼", "张嘴", "点头", "摇头"};

    private int[] sequences;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sequences = getIntent().getIntArrayExtra(EXTRA_SEQUENCES);
        // A missing extra becomes an empty array. The prompt then names no motions and the record
        // reads "sequences=" with nothing after it.
        if (sequences == null) sequences = new int[0];

        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        // The overlay is added first, so it sits beneath the prompt and button in the FrameLayout.
        root.addView(new InteractiveLivenessOverlayView(this));

        LinearLayout bottom = new LinearLayout(this);
        bottom.setOrientation(LinearLayout.VERTICAL);
        bottom.setGravity(Gravity.CENTER_HORIZONTAL);
        TextView tip = new TextView(this);
        tip.setTextColor(Color.WHITE);
        tip.setTextSize(18);
        tip.setGravity(Gravity.CENTER);
        tip.setText("请正对屏幕，依次" + describeMotions());
        bottom.addView(tip);
        Button done = new Button(this);
        done.setText("完成");
        done.setOnClickListener(v -> finishWithResult());
        bottom.addView(done);
        // Converts 24dp to pixels, e.g. 72 px at density 3.
        int padding = (int) (24 * getResources().getDisplayMetrics().density);
        bottom.setPadding(padding, padding, padding, padding);
        root.addView(bottom, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        setContentView(root);
    }

    private String describeMotions() {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < sequences.length; i++) {
            if (i > 0) builder.append("、");
            int motion = sequences[i];
            // Codes 0–3 index MOTIONS; any other code is shown as "动作" plus the number, e.g. 7
            // gives "动作7". The sequence [0,2] reads "眨眼、点头".
            builder.append(motion >= 0 && motion < MOTIONS.length ? MOTIONS[motion] : "动作" + motion);
        }
        return builder.toString();
    }

    /** SDK 约定的结果文件 */
    public static File getResultFile() {
        // Fixed location under the external storage root. finishWithResult writes here, and other
        // code can read the same file through this method.
        return new File(Environment.getExternalStorageDirectory().getPath() + "/sensetime/interactive_liveness/",
                "motionLivenessResult.txt");
    }

    private void finishWithResult() {
        File file = getResultFile();
        File dir = file.getParentFile();
        // If the folder is missing and cannot be created, the result is cancelled without trying
        // to write.
        if (dir != null && !dir.exists() && !dir.mkdirs()) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        StringBuilder record = new StringBuilder();
        record.append("sequences=");
        for (int i = 0; i < sequences.length; i++) {
            if (i > 0) record.append(',');
            record.append(sequences[i]);
        }
        // Sequences [1,3] with difficulty 2 give "sequences=1,3;difficulty=2;time=" followed by
        // the current epoch milliseconds. Difficulty is 0 when the extra is missing.
        record.append(";difficulty=").append(getIntent().getIntExtra(EXTRA_DIFFICULTY, 0));
        record.append(";time=").append(System.currentTimeMillis());
        // FileOutputStream replaces any earlier record. try-with-resources closes the stream even
        // when the write throws.
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(record.toString().getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        // The photo address extra is present but null, so callers must handle a null picture URL.
        setResult(RESULT_OK, new Intent().putExtra(RESULT_PIC_ONE_URL, (String) null));
        finish();
    }
}
