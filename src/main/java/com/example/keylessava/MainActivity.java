/*
 * Main remote-control screen that sends fixed SMS command words to the vehicle's stored phone
 * number. Each command button first makes sure SEND_SMS is granted. It then reads the number from
 * the "mypref" preferences under key "name", sends its command word ("*", "gps", "lock", "unlock",
 * "trunk", "stop", "silent" or "start"), shows a toast and plays a sound. The number is written by
 * MainActivity2 to the same file and key, so commands only go out after a number has been saved
 * there. The car and setting buttons switch to MainActivity2 and MainActivity3 and close this
 * screen, and back press asks before exiting.
 */
package com.example.keylessava;

import android.Manifest;
import android.annotation.SuppressLint;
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

public class MainActivity  extends AppCompatActivity{



        private static final int REQUEST_CODE = 1002;
        /**
         * Request code passed with every SEND_SMS permission request below; the system hands it
         * back with the grant result, so that result can be matched to these requests.
         */
        private static final int REQUEST_PERMISSION = 1001;

        private static final int MY_PREMISSION=0;

    @SuppressLint("ClickableViewAccessibility")
    @Override
        protected void onCreate(Bundle savedInstanceState) {

            super.onCreate(savedInstanceState);

            // Edge-to-edge lets the layout draw under the status and navigation bars, so the root
            // view with id main is padded by the system bar insets each time they are applied.
            EdgeToEdge.enable(this);
            setContentView(R.layout.activity_main);
            ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
                Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
                v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
                // Returning the insets unchanged, rather than consuming them, lets child views
                // still receive them.
                return insets;
            });

            // The three players are created once here and captured by every listener below. Lock
            // and unlock each play their own sound on a successful send, and every other outcome,
            // including the no-number case and navigation, plays click.
            MediaPlayer lockvo= MediaPlayer.create(this,R.raw.luck200);
            MediaPlayer unlockvo= MediaPlayer.create(this,R.raw.unluck200);
            MediaPlayer click=MediaPlayer.create(this,R.raw.click22);


            // getting element
            Button start = findViewById(R.id.btn_main_start);
            Button off = findViewById(R.id.btn_main_off);
            Button lock = findViewById(R.id.btn_main_lock);
            Button unlock = findViewById(R.id.btn_main_unlock);
            Button trunk = findViewById(R.id.btn_main_trunk);
            Button button = findViewById(R.id.btn_main_meno);
            Button car = findViewById(R.id.btn_main_car);
            Button setting = findViewById(R.id.btn_main_setting);
            Button silent = findViewById(R.id.btn_main_silent);
            Button gps= findViewById(R.id.btn_main_gps);
            Button sta= findViewById(R.id.btn_main_sta);


            SharedPreferences shar;
            // Same preferences file that MainActivity2 writes. Each handler reads the number on
            // every tap rather than caching it here, so the value used is whatever is stored at
            // the moment of the tap.
            shar= this.getSharedPreferences("mypref",MODE_PRIVATE);

            // Every send handler follows the same order: permission check, then number validation,
            // then send, toast and sound; this one sends "*".
            sta.setOnClickListener(new View.OnClickListener() {
                // When SEND_SMS is not yet granted, this tap only asks for the permission and
                // sends nothing; the command goes out on a tap made after the grant.
                @Override
                public void onClick(View view) {
                    // check permission here
                    if (checkSelfPermission(Manifest.permission.SEND_SMS) != PackageManager.PERMISSION_GRANTED) {

                        // Permission haven't granted . ask permission

                        requestPermissions(new String[]{Manifest.permission.SEND_SMS},REQUEST_PERMISSION);
                    }

                    else {

                         // The default "0" stands for a missing key, so "0" can never be a usable
                         // number.
                         String phone=shar.getString("name","0");

                        // A missing key, a stored literal "null" or an empty string all count as
                        // no number. For example, confirming an empty field in MainActivity2
                        // stores "", isEmpty() is true, and the else branch shows the enter-number
                        // toast instead of sending.
                        if (!phone.equals("0")&&!phone.equals("null")&&!phone.isEmpty()){
                            // With null sent and delivery intents there is no callback. The
                            // success toast therefore means the message was handed to the SMS
                            // manager, not that it reached the car.
                            SmsManager smsManager=SmsManager.getDefault();

                            // A null service center address makes the platform use the default SMS
                            // center.
                            smsManager.sendTextMessage(phone,null,"*",null,null);

                            Toast.makeText(MainActivity.this,"ارسال پیام موفقیت امیز بود",Toast.LENGTH_SHORT).show();
                            click.start();

                        }
                        else {
                            // This branch still plays click, so a tap without a saved number
                            // sounds the same as a successful plain send.
                            Toast.makeText(MainActivity.this,"لطفا شماره خودرو را وارد کنید",Toast.LENGTH_SHORT).show();
                            click.start();

                        }
                    }
                }
            });
            // Same flow as the "*" handler, sending the word "gps".
            gps.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // check permission here
                    if (checkSelfPermission(Manifest.permission.SEND_SMS) != PackageManager.PERMISSION_GRANTED) {

                        // Permission haven't granted . ask permission

                        requestPermissions(new String[]{Manifest.permission.SEND_SMS},REQUEST_PERMISSION);
                    }

                    else {

                        String phone=shar.getString("name","0");

                        if (!phone.equals("0")&&!phone.equals("null")&&!phone.isEmpty()){
                            SmsManager smsManager=SmsManager.getDefault();

                            smsManager.sendTextMessage(phone,null,"gps",null,null);

                            Toast.makeText(MainActivity.this,"ارسال پیام موفقیت امیز بود",Toast.LENGTH_SHORT).show();
                            click.start();

                        }
                        else {
                            Toast.makeText(MainActivity.this,"لطفا شماره خودرو را وارد کنید",Toast.LENGTH_SHORT).show();
                            click.start();

                        }
                    }
                }
            });





            // Same flow, sending "lock". On success it plays lockvo instead of click, while the
            // no-number branch still plays click.
            lock.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // check permission here
                    if (checkSelfPermission(Manifest.permission.SEND_SMS) != PackageManager.PERMISSION_GRANTED) {

                        // Permission haven't granted . ask permission

                        requestPermissions(new String[]{Manifest.permission.SEND_SMS},REQUEST_PERMISSION);
                    }

                    else {

                        String phone=shar.getString("name","0");

                        if (!phone.equals("0")&&!phone.equals("null")&&!phone.isEmpty()){
                            SmsManager smsManager=SmsManager.getDefault();

                            smsManager.sendTextMessage(phone,null,"lock",null,null);

                            Toast.makeText(MainActivity.this,"ارسال پیام موفقیت امیز بود",Toast.LENGTH_SHORT).show();
                            lockvo.start();

                        }
                        else {
                            Toast.makeText(MainActivity.this,"لطفا شماره خودرو را وارد کنید",Toast.LENGTH_SHORT).show();
                            click.start();

                        }
                    }

                }
            });

            // Same flow, sending "unlock". On success it plays unlockvo, while the no-number
            // branch plays click.
            unlock.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // check permission here
                    if (checkSelfPermission(Manifest.permission.SEND_SMS) != PackageManager.PERMISSION_GRANTED) {

                        // Permission haven't granted . ask permission

                        requestPermissions(new String[]{Manifest.permission.SEND_SMS},REQUEST_PERMISSION);
                    }

                    else {

                        String phone=shar.getString("name","0");

                        if (!phone.equals("0")&&!phone.equals("null")&&!phone.isEmpty()){
                            SmsManager smsManager=SmsManager.getDefault();

                            smsManager.sendTextMessage(phone,null,"unlock",null,null);

                            Toast.makeText(MainActivity.this,"ارسال پیام موفقیت امیز بود",Toast.LENGTH_SHORT).show();
                            unlockvo.start();

                        }
                        else {
                            Toast.makeText(MainActivity.this,"لطفا شماره خودرو را وارد کنید",Toast.LENGTH_SHORT).show();
                            click.start();

                        }
                    }

                }
            });

            // Trunk reacts only to a long press, so a short tap sends nothing; the command word is
            // "trunk".
            trunk.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View s) {
                    // check permission here
                    if (checkSelfPermission(Manifest.permission.SEND_SMS) != PackageManager.PERMISSION_GRANTED) {

                        // Permission haven't granted . ask permission

                        requestPermissions(new String[]{Manifest.permission.SEND_SMS},REQUEST_PERMISSION);
                    }

                    else {

                        String phone=shar.getString("name","0");

                        if (!phone.equals("0")&&!phone.equals("null")&&!phone.isEmpty()){
                            SmsManager smsManager=SmsManager.getDefault();

                            smsManager.sendTextMessage(phone,null,"trunk",null,null);

                            Toast.makeText(MainActivity.this,"ارسال پیام موفقیت امیز بود",Toast.LENGTH_SHORT).show();
                            click.start();

                        }
                        else {
                            Toast.makeText(MainActivity.this,"لطفا شماره خودرو را وارد کنید",Toast.LENGTH_SHORT).show();
                            click.start();

                        }
                    }

                    // Returning false marks the long press as unhandled, so the view still runs
                    // its click handling on release. Adding a click listener to this button would
                    // therefore also fire after every long press.
                    return false;
                }
            });


            // Same flow on a normal tap, sending the word "stop".
            off.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // check permission here
                    if (checkSelfPermission(Manifest.permission.SEND_SMS) != PackageManager.PERMISSION_GRANTED) {

                        // Permission haven't granted . ask permission

                        requestPermissions(new String[]{Manifest.permission.SEND_SMS},REQUEST_PERMISSION);
                    }

                    else {

                        String phone=shar.getString("name","0");

                        if (!phone.equals("0")&&!phone.equals("null")&&!phone.isEmpty()){
                            SmsManager smsManager=SmsManager.getDefault();

                            smsManager.sendTextMessage(phone,null,"stop",null,null);

                            Toast.makeText(MainActivity.this,"ارسال پیام موفقیت امیز بود",Toast.LENGTH_SHORT).show();
                            click.start();

                        }
                        else {
                            Toast.makeText(MainActivity.this,"لطفا شماره خودرو را وارد کنید",Toast.LENGTH_SHORT).show();
                            click.start();

                        }
                    }

                }
            });

            // Same flow on a normal tap, sending the word "silent".
            silent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // check permission here
                    if (checkSelfPermission(Manifest.permission.SEND_SMS) != PackageManager.PERMISSION_GRANTED) {

                        // Permission haven't granted . ask permission

                        requestPermissions(new String[]{Manifest.permission.SEND_SMS},REQUEST_PERMISSION);
                    }

                    else {

                        String phone=shar.getString("name","0");

                        if (!phone.equals("0")&&!phone.equals("null")&&!phone.isEmpty()){
                            SmsManager smsManager=SmsManager.getDefault();

                            smsManager.sendTextMessage(phone,null,"silent",null,null);

                            Toast.makeText(MainActivity.this,"ارسال پیام موفقیت امیز بود",Toast.LENGTH_SHORT).show();
                            click.start();

                        }
                        else {
                            Toast.makeText(MainActivity.this,"لطفا شماره خودرو را وارد کنید",Toast.LENGTH_SHORT).show();
                            click.start();

                        }
                    }

                }
            });

            // Opens MainActivity2, where the number is entered. finish() closes this screen, so it
            // is not left underneath the new one.
            car.setOnClickListener(view -> {

                Intent intent=new Intent(MainActivity.this,MainActivity2.class);
                startActivity(intent);
                click.start();

                finish();
            });
            // Same as the car button but opens MainActivity3; this screen is finished here too.
            setting.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent=new Intent(MainActivity.this,MainActivity3.class);
                    startActivity(intent);
                    click.start();

                    finish();

                }
            });

            // Handle hold
            start.setOnLongClickListener(new View.OnLongClickListener() {
                // Start reacts only to a long press and sends "start". As with trunk, a short tap
                // does nothing.
                @Override
                public boolean onLongClick(View s) {
                    // check permission here
                    if (checkSelfPermission(Manifest.permission.SEND_SMS) != PackageManager.PERMISSION_GRANTED) {

                        // Permission haven't granted . ask permission

                        requestPermissions(new String[]{Manifest.permission.SEND_SMS},REQUEST_PERMISSION);
                    }

                    else {

                        String phone=shar.getString("name","0");

                        if (!phone.equals("0")&&!phone.equals("null")&&!phone.isEmpty()){
                            SmsManager smsManager=SmsManager.getDefault();

                            smsManager.sendTextMessage(phone,null,"start",null,null);

                            Toast.makeText(MainActivity.this,"ارسال پیام موفقیت امیز بود",Toast.LENGTH_SHORT).show();
                            click.start();

                        }
                        else {
                            Toast.makeText(MainActivity.this,"لطفا شماره خودرو را وارد کنید",Toast.LENGTH_SHORT).show();
                            click.start();

                        }
                    }

                    // Unhandled return, with the same click-on-release effect as the trunk
                    // listener.
                    return false;
                }
            });

        }

        /**
         * Replaces the default back behaviour with a confirmation dialog. super is not called, so
         * back alone never closes the screen: "yes" finishes the activity and "no" only dismisses
         * the dialog.
         */
        @Override
        public void onBackPressed() {

            AlertDialog.Builder hoshdar= new AlertDialog.Builder(MainActivity.this);
            hoshdar.setTitle("هشدار");
            hoshdar.setMessage("ایا قصد خروج از برنامه را دارید");

            hoshdar.setPositiveButton("بله", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    finish();
                }
            });
            hoshdar.setNegativeButton("خیر", (dialogInterface, i) -> dialogInterface.cancel());

            hoshdar.show();

        }


}
