/*
 * Sends SMS commands to one phone number saved elsewhere in the "mypref" preferences under the key
 * "name", and links to the other two screens. Each of the three command buttons checks the
 * SEND_SMS permission, reads the saved number at click time, and either sends its fixed text or
 * shows a toast asking for a number. All buttons share one click sound. Back opens a confirmation
 * dialog instead of closing the screen directly.
 */
package com.example.keylessava;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.telephony.SmsManager;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

public class MainActivity3 extends AppCompatActivity {
    /**
     * Request code passed with every SEND_SMS permission request; the three command buttons all
     * use this same value.
     */
    private static final int REQUEST_PERMISSION = 1001;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_main3);
        // Because EdgeToEdge lets content draw behind the system bars, the root view gets padding
        // equal to the bar insets; the insets are returned unchanged so child views still receive
        // them.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });
        Button meno = findViewById(R.id.btn_main_meno3);
        Button car = findViewById(R.id.btn_main_car3);
        Button button = findViewById(R.id.btn_main_setting3);
        Button remoff=findViewById(R.id.remoff);
        Button remon=findViewById(R.id.remon);
        Button exit=findViewById(R.id.exit);
        // The number is read from these preferences inside each click rather than here, so a
        // number saved after this screen opened is still used.
        SharedPreferences shar=getSharedPreferences("mypref", MODE_PRIVATE);
        // One player is created once and shared by all five listeners; each start() replays the
        // same click sound.
        MediaPlayer click=MediaPlayer.create(MainActivity3.this,R.raw.click22);
        meno.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent= new Intent(MainActivity3.this, MainActivity.class);
                click.start();
                startActivity(intent);
                // Finishing keeps this screen from staying under MainActivity in the back stack;
                // the car button below does the same for MainActivity2.
                finish();
            }
        });
        car.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent= new Intent(MainActivity3.this, MainActivity2.class);
                click.start();
                startActivity(intent);
                finish();
            }
        });
        remoff.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without the permission, the tap only asks for it and sends nothing, so the user
                // has to tap again after granting.
                if (checkSelfPermission(android.Manifest.permission.SEND_SMS) != PackageManager.PERMISSION_GRANTED) {
                    // درخواست مجوز
                    requestPermissions(new String[]{android.Manifest.permission.SEND_SMS}, REQUEST_PERMISSION);
                } else {
                    // The default "0" covers a missing key. The check below treats "0", the
                    // literal text "null" and an empty string alike as having no saved number; for
                    // example, a stored "" shows the prompt toast instead of sending.
                    String shomare=shar.getString("name","0");
                    if(!"0".equals(shomare)&&!"null".equals(shomare)&&!"".equals(shomare)){
                        SmsManager smsManager = SmsManager.getDefault();
                        // Both the sent and delivery intents are null, so the toast that follows
                        // only reflects that this call returned, not that the message was
                        // delivered.
                        smsManager.sendTextMessage(shomare, null, "remotoff", null, null);
                        Toast.makeText(MainActivity3.this, "ارسال پیام موفقیت امیز بود", Toast.LENGTH_SHORT).show();
                        click.start();
                    }else{
                        Toast.makeText(MainActivity3.this, "لطفا شماره خودرو را وارد کنید", Toast.LENGTH_SHORT).show();
                        click.start();
                    }


                }
            }
        });

        remon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (checkSelfPermission(android.Manifest.permission.SEND_SMS) != PackageManager.PERMISSION_GRANTED) {
                    // درخواست مجوز
                    requestPermissions(new String[]{android.Manifest.permission.SEND_SMS}, REQUEST_PERMISSION);
                } else {
                    String shomare=shar.getString("name","0");
                    // Same permission check and number test as remoff; only the message body
                    // "remoton" differs.
                    if(!"0".equals(shomare)&&!"null".equals(shomare)&&!"".equals(shomare)){
                        SmsManager smsManager = SmsManager.getDefault();
                        smsManager.sendTextMessage(shomare, null, "remoton", null, null);
                        Toast.makeText(MainActivity3.this, "ارسال پیام موفقیت امیز بود", Toast.LENGTH_SHORT).show();
                        click.start();
                    }else{
                        Toast.makeText(MainActivity3.this, "لطفا شماره خودرو را وارد کنید", Toast.LENGTH_SHORT).show();
                        click.start();
                    }


                }
            }
        });

        exit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (checkSelfPermission(android.Manifest.permission.SEND_SMS) != PackageManager.PERMISSION_GRANTED) {
                    // درخواست مجوز
                    requestPermissions(new String[]{android.Manifest.permission.SEND_SMS}, REQUEST_PERMISSION);
                } else {
                    String shomare=shar.getString("name","0");
                    // Same flow once more, with the message body "EXIT".
                    if(!"0".equals(shomare)&&!"null".equals(shomare)&&!"".equals(shomare)){
                        SmsManager smsManager = SmsManager.getDefault();
                        smsManager.sendTextMessage(shomare, null, "EXIT", null, null);
                        Toast.makeText(MainActivity3.this, "ارسال پیام موفقیت امیز بود", Toast.LENGTH_SHORT).show();
                        click.start();
                    }else{
                        Toast.makeText(MainActivity3.this, "لطفا شماره خودرو را وارد کنید", Toast.LENGTH_SHORT).show();
                        click.start();
                    }


                }
            }
        });
    }
    @Override
    public void onBackPressed() {
        // super.onBackPressed() is not called, so Back only opens this dialog. The activity
        // finishes only through the positive button, and the negative button just dismisses the
        // dialog.
        AlertDialog.Builder hoshdar= new AlertDialog.Builder(this);
        hoshdar.setTitle("هشدار");
        hoshdar.setMessage("ایا قصد خروج از برنامه را دارید");
        hoshdar.setPositiveButton("بله", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                finish();
            }
        });
        hoshdar.setNegativeButton("خیر",(DialogInterface dialogInterface, int i)-> {
            dialogInterface.cancel();
        });
        hoshdar.show();
    }
}
