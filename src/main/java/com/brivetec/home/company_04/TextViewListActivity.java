/*
 * Shows one text page as a single row of a list. Two string resources, picked at run time from the
 * id extra, become the title and HTML text of one TextViewModel handed to TextViewListAdapter. The
 * toolbar's up arrow finishes the screen.
 */
package com.brivetec.home.company_04;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brivetec.home.company_04.adapter.TextViewListAdapter;
import com.brivetec.home.company_04.model.TextViewModel;

import java.util.Collections;

/**
 * Text page of the drawer. The "id" extra names the string resource of its text; "title_" + id
 * is its title.
 */
public class TextViewListActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_text_view_list);
        setSupportActionBar(findViewById(R.id.toolbar));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        String id = getIntent().getStringExtra("id");
        // For an id of x, the title is resource title_x and the text is resource x. getIdentifier
        // gives 0 for an unknown name, and getString then throws, so every id needs both strings.
        String title = getString(getResources().getIdentifier("title_" + id, "string", getPackageName()));
        String desc = getString(getResources().getIdentifier(id, "string", getPackageName()));

        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Tapping the text block does nothing.
        TextViewListAdapter adapter = new TextViewListAdapter(this, (v, position, item) -> {
        });
        recyclerView.setAdapter(adapter);
        adapter.setItems(Collections.singletonList(new TextViewModel(title, desc)));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
