/*
 * Takes a table number from a text field, rejects text that is not an int, and hands the trimmed
 * text to show_table through the static tableNumber before starting it. A banner ad is loaded into
 * the layout's ad view when the screen is created.
 */
package com.daldefen.easymultiplicationtables;

import androidx.appcompat.app.AppCompatActivity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.google.android.gms.ads.doubleclick.PublisherAdRequest;

import com.google.android.gms.ads.doubleclick.PublisherAdView;

public class table_num_gettter extends AppCompatActivity {

    /**
     * Shared with show_table, which reads and parses it in its onCreate; it is written only after
     * the int check passes.
     */
    public static String tableNumber;

    public PublisherAdView adView;



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_table_num_gettter);
        adView = (PublisherAdView) findViewById(R.id.publisherAdView);
        PublisherAdRequest adRequest = new PublisherAdRequest.Builder().build();
        adView.loadAd(adRequest);
    }

    public void btnclick(View view){

        EditText tableNo = (EditText)findViewById(R.id.table_num);


        // show_table parses the trimmed text, so a field whose text is no int (empty, only spaces,
        // or a number too large) is rejected.
        boolean holdsInt = true;
        try {
            Integer.parseInt(tableNo.getText().toString().trim());
        } catch (NumberFormatException e) {
            holdsInt = false;
        }

        if (!holdsInt){
            Toast.makeText(this, "Invalid input !",Toast.LENGTH_SHORT).show();
        } else {

            // Stored trimmed, so " 7 " reaches show_table as "7", the same text that passed the
            // check.
            tableNumber = tableNo.getText().toString().trim();

            Intent i=new Intent(table_num_gettter.this, show_table.class);
            startActivity(i);
            // The field is cleared after startActivity so it is empty when the user comes back to
            // enter another number.
            tableNo.setText("");

        }
    }

}
