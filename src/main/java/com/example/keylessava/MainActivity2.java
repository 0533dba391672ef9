/*
 * Screen for entering the vehicle's phone number. On open, it fills the text field from the
 * "mypref" preferences key "name". The confirm button saves the field's text under that key and
 * returns to MainActivity, which reads it before each SMS command. The other buttons switch to
 * MainActivity or MainActivity3, each closing this screen, and back press asks before exiting.
 */
package com.example.keylessava;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

public class MainActivity2  extends AppCompatActivity  {

    String mypref="myprefers";
    SharedPreferences shar;
           /**
            * Number input; it is prefilled at the end of onCreate and read by the confirm handler.
            */
           EditText shomare;
    String name="namekey";
    private static final int REQUEST_CODE2 = 1003;
    private static final int REQUEST_PERMISSION = 1002;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_main2);
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });

        Button meno = findViewById(R.id.btn_main_meno2);
        Button button = findViewById(R.id.btn_main_car2);
        Button setting = findViewById(R.id.btn_main_setting2);
        Button taed= findViewById(R.id.btn_main2_taed);

        shomare= findViewById(R.id.edt_main2_shomare);

        // Same file name and key that MainActivity reads, which is what links the saved number to
        // the send buttons.
        shar=getSharedPreferences("mypref",MODE_PRIVATE);
        MediaPlayer click= MediaPlayer.create(this,R.raw.click22);

        setting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(MainActivity2.this,MainActivity3.class);
                click.start();

                startActivity(intent);
                finish();

            }
        });

        // Returns to MainActivity without saving, so any edits in the field are dropped.
        meno.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent =new Intent(MainActivity2.this,MainActivity.class);
                click.start();

                startActivity(intent);
                finish();


            }
        });

        taed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                Intent intent =new Intent(MainActivity2.this,MainActivity.class);
                // The text is saved exactly as typed, with no trimming or format check. An empty
                // field stores "", which the send handlers treat as no number.
                String n=shomare.getText().toString();
                SharedPreferences.Editor sEdit = shar.edit();
                sEdit.putString("name",n);
                // apply() writes to disk in the background but updates the in-memory preferences
                // at once, so the MainActivity started just below already reads the new value.
                sEdit.apply();
                getIntent().putExtra("data",shomare.getText().toString());
               Toast.makeText(MainActivity2.this,"انجام شد",Toast.LENGTH_SHORT).show();
                click.start();

                startActivity(intent);
                finish();

            }
        });
        // Prefill runs only when a number was saved before, so the field starts empty until the
        // first confirm.
        if (shar.contains("name"))
        {
            String name=shar.getString("name",null);

            shomare.setText(name);
        }


    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Same exit confirmation as MainActivity: "yes" finishes this screen and "no" dismisses the
     * dialog.
     */
    @Override
    public void onBackPressed() {


        AlertDialog.Builder hoshdar= new AlertDialog.Builder(MainActivity2.this);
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
