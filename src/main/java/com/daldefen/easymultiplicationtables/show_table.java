/*
 * Lists the multiplication table for the number typed on table_num_gettter, from times 1 to times
 * 20, in a vertical RecyclerView backed by TableAdapter.
 */
package com.daldefen.easymultiplicationtables;

import androidx.appcompat.app.AppCompatActivity;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.tables.adapter.TableAdapter;

import java.util.ArrayList;

public class show_table extends AppCompatActivity {

    public ArrayList<String> tableRows;
    public RecyclerView recyclerView;
    public RecyclerView.LayoutManager layoutManager;
    public RecyclerView.Adapter adapter;

    public String tableNumber;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_table);

        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);

        tableRows = new ArrayList<>();
        // Static text written by table_num_gettter just before it starts this screen; that screen
        // stores only text that parses as an int.
        tableNumber = table_num_gettter.tableNumber;

        int table = Integer.parseInt(tableNumber);

        for (int i=1; i<=20; i++){
            // For table 7 and i 3 the row reads "7  X  3  =  21"; a negative table such as -2
            // gives "-2  X  3  =  -6".
            tableRows.add(table+ "  X  "+ i+ "  =  " +(i*table));
        }





        recyclerView.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(show_table.this, LinearLayoutManager.VERTICAL, false);
        adapter = new TableAdapter(tableRows);




        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);


    }
}
