/*
 * Shows the card list for the deck named in AppConstants.currentDeckName and lets the user build
 * that deck. onCreate loads the deck's card-id string, total cost, class and per-cost counts into
 * static AppConstants fields. It then binds a selectable card list and a mana-curve grid to
 * those values. Filter buttons, the menu and the search button only swap the list's items. The
 * long-click listener edits the shared deck string, saves it through CardDatabase and refreshes
 * the header text and grid, so onCreate must finish its loads before any listener reads them.
 */
package com.jaltenor.hearthstone.deck;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.util.stats.ActivityTracker;
import com.jaltenor.hearthstone.R;
import com.jaltenor.hearthstone.adapter.ManaCurveAdapter;
import com.jaltenor.hearthstone.adapter.SelectableCardAdapter;
import com.jaltenor.hearthstone.database.CardDatabase;
import com.jaltenor.hearthstone.database.AppConstants;
import com.jaltenor.hearthstone.model.Card;

import java.util.List;

/**
 * Registers itself as the click handler for the ten filter buttons, the class icon and the extra
 * button, and hands list and search events to the three package-private listeners.
 */
public class CardListForDeck extends Activity implements View.OnClickListener {
    /**
     * Class filter buttons; each view id is a key in AppConstants.cardImages that onClick turns
     * into a class name.
     */
    private ImageButton filterButton1;
    private ImageButton filterButton2;
    private ImageButton filterButton3;
    private ImageButton filterButton4;
    private ImageButton filterButton5;
    private ImageButton filterButton6;
    private ImageButton filterButton7;
    private ImageButton filterButton8;
    private ImageButton filterButton9;
    private ImageButton filterButton10;
    private ImageButton classIconButton;
    private ImageButton extraButton;
    private Button searchButton;
    /**
     * Package-private, like the other unmarked fields, so the listeners in this package can read
     * and update it.
     */
    EditText searchBox;
    private ListView cardListView;
    private GridView deckGridView;
    TextView deckInfoText;
    /**
     * Shared with CardLongClickListener, which reads getItems() by list position, so the items
     * must match the rows on screen.
     */
    SelectableCardAdapter cardAdapter;
    /**
     * Plots AppConstants.costCounts; the long-click listener replaces its counts after each
     * deck change.
     */
    ManaCurveAdapter gridAdapter;

    @Override
    public void onClick(View v) {
        // cardImages maps a clicked view id to a class name; the value "?" marks a button that
        // returns to the deck's own class, held in AppConstants.classFilter.
        if (((String) AppConstants.cardImages.get(v.getId())).equals("?")) {
            this.cardAdapter.setItems(CardDatabase.getCardsByClass(AppConstants.classFilter));
        } else {
            this.cardAdapter.setItems(CardDatabase.getCardsByClass((String) AppConstants.cardImages.get(v.getId())));
        }
        // Needed because setItems only swaps the data; without it the ListView keeps drawing the
        // old rows.
        this.cardAdapter.notifyDataSetChanged();
        // Shows the mapped value for the tapped button as a short toast.
        Toast.makeText(this, "-卡牌类别：" + AppConstants.cardImages.get(v.getId()) + "-", Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_card_list);
        this.filterButton1 = (ImageButton) findViewById(R.id.filter_button_1);
        this.filterButton2 = (ImageButton) findViewById(R.id.filter_button_2);
        this.filterButton3 = (ImageButton) findViewById(R.id.filter_button_3);
        this.filterButton4 = (ImageButton) findViewById(R.id.filter_button_4);
        this.filterButton5 = (ImageButton) findViewById(R.id.filter_button_5);
        this.filterButton6 = (ImageButton) findViewById(R.id.filter_button_6);
        this.filterButton7 = (ImageButton) findViewById(R.id.filter_button_7);
        this.filterButton8 = (ImageButton) findViewById(R.id.filter_button_8);
        this.filterButton9 = (ImageButton) findViewById(R.id.filter_button_9);
        this.filterButton10 = (ImageButton) findViewById(R.id.filter_button_10);
        this.classIconButton = (ImageButton) findViewById(R.id.class_icon_button);
        this.extraButton = (ImageButton) findViewById(R.id.extra_button);
        this.searchBox = (EditText) findViewById(R.id.et_search_box_for_deck);
        this.searchButton = (Button) findViewById(R.id.btn_search_button_for_deck);
        this.deckInfoText = (TextView) findViewById(R.id.deck_info_text);
        this.cardListView = (ListView) findViewById(R.id.card_list_v);
        this.deckGridView = (GridView) findViewById(R.id.deck_grid_view);
        // The deck is a ';'-delimited string of card ids with one entry per copy, so a card held
        // twice appears as ';7;7;'.
        AppConstants.selectedCards = CardDatabase.getDeckCardList(AppConstants.currentDeckName);
        // totalCost holds the deck's total cost; the long-click listener keeps it current by
        // adding or subtracting card costs rather than reloading it.
        AppConstants.totalCost = CardDatabase.getDeckTotalCost(AppConstants.currentDeckName);
        // The value read here serves as the class for getCardsByClass and as the cardImages key
        // for the class icon below.
        AppConstants.classFilter = CardDatabase.getDeckRarity(AppConstants.currentDeckName);
        // Must follow the load of selectedCards, because the per-cost counts are taken from that
        // string.
        AppConstants.costCounts = CardDatabase.countCardCosts(AppConstants.selectedCards);
        // Card count comes from splitting on ';': ';12;12;34;' splits to ["", "12", "12", "34"]
        // because trailing empties are dropped, giving length 4, and subtracting the leading empty
        // entry leaves 3. A bare ';' splits to no entries and shows 0.
        this.deckInfoText.setText("当前卡组[" + AppConstants.currentDeckName + "]：" + (AppConstants.selectedCards.split(";").length == 0 ? 0 : AppConstants.selectedCards.split(";").length - 1) + "/30 -- 总费: " + AppConstants.totalCost);
        List<Card> cardList = CardDatabase.getCardsByClass(AppConstants.classFilter);
        this.cardAdapter = new SelectableCardAdapter(cardList, this);
        this.cardListView.setAdapter(this.cardAdapter);
        this.gridAdapter = new ManaCurveAdapter(AppConstants.costCounts, this);
        this.deckGridView.setAdapter(this.gridAdapter);
        Log.i("my", "--> " + AppConstants.classFilter);
        // Here cardImages is keyed by class name and yields a drawable resource id, so the same
        // map holds both view-id keys and class-name keys.
        this.classIconButton.setImageResource(((Integer) AppConstants.cardImages.get(AppConstants.classFilter)).intValue());
        this.filterButton1.setOnClickListener(this);
        this.filterButton2.setOnClickListener(this);
        this.filterButton3.setOnClickListener(this);
        this.filterButton4.setOnClickListener(this);
        this.filterButton5.setOnClickListener(this);
        this.filterButton6.setOnClickListener(this);
        this.filterButton7.setOnClickListener(this);
        this.filterButton8.setOnClickListener(this);
        this.filterButton9.setOnClickListener(this);
        this.filterButton10.setOnClickListener(this);
        this.classIconButton.setOnClickListener(this);
        this.extraButton.setOnClickListener(this);
        // A long press adds or removes a card; no plain item-click listener is set on the list.
        this.cardListView.setOnItemLongClickListener(new CardLongClickListener(this));
        this.searchBox.setOnClickListener(new SearchBoxClickListener(this));
        this.searchButton.setOnClickListener(new SearchButtonClickListener(this));
    }

    @Override
    protected Dialog onCreateDialog(int id) {
        // Id 1007 is the help dialog opened from the menu; the activity's managed-dialog mechanism
        // builds it here on the first showDialog(1007) call.
        switch (id) {
            case 1007:
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle(getString(R.string.func_tips));
                builder.setMessage(getString(R.string.desc_card_list_for_deck));
                builder.setNegativeButton("^_^`", null);
                return builder.create();
            default:
                return super.onCreateDialog(id);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.card_list_for_deck, menu);
        return true;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            // Closing here applies the slide animation in place of the default transition.
            case KeyEvent.KEYCODE_BACK:
                finish();
                overridePendingTransition(R.anim.anim_left_out, R.anim.anim_left_in);
                break;
        }
        // Every key, including Back, still goes to the superclass afterward.
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // Limits the list to the cards whose ids appear in the deck string.
            case R.id.menu_show_for_deck /* 2131361922 */:
                this.cardAdapter.setItems(CardDatabase.getCardsByIds(AppConstants.selectedCards));
                this.cardAdapter.notifyDataSetChanged();
                break;
            case R.id.menu_show_others_for_deck /* 2131361923 */:
                // Switches between showing the ten class filter buttons and showing the class icon
                // plus extra button, using the item title as the state. The title is swapped each
                // time, so the next tap takes the other branch.
                if (item.getTitle().equals("其他职业")) {
                    item.setTitle(R.string.menu_show_warlock_for_deck);
                    this.filterButton6.setVisibility(View.VISIBLE);
                    this.filterButton3.setVisibility(View.VISIBLE);
                    this.filterButton1.setVisibility(View.VISIBLE);
                    this.filterButton4.setVisibility(View.VISIBLE);
                    this.filterButton5.setVisibility(View.VISIBLE);
                    this.filterButton8.setVisibility(View.VISIBLE);
                    this.filterButton9.setVisibility(View.VISIBLE);
                    this.filterButton2.setVisibility(View.VISIBLE);
                    this.filterButton7.setVisibility(View.VISIBLE);
                    this.filterButton10.setVisibility(View.VISIBLE);
                    this.classIconButton.setVisibility(View.INVISIBLE);
                    this.extraButton.setVisibility(View.INVISIBLE);
                    break;
                } else {
                    item.setTitle(R.string.menu_show_others_for_deck);
                    this.filterButton6.setVisibility(View.INVISIBLE);
                    this.filterButton3.setVisibility(View.INVISIBLE);
                    this.filterButton1.setVisibility(View.INVISIBLE);
                    this.filterButton4.setVisibility(View.INVISIBLE);
                    this.filterButton5.setVisibility(View.INVISIBLE);
                    this.filterButton8.setVisibility(View.INVISIBLE);
                    this.filterButton9.setVisibility(View.INVISIBLE);
                    this.filterButton2.setVisibility(View.INVISIBLE);
                    this.filterButton7.setVisibility(View.INVISIBLE);
                    this.filterButton10.setVisibility(View.INVISIBLE);
                    this.classIconButton.setVisibility(View.VISIBLE);
                    this.extraButton.setVisibility(View.VISIBLE);
                    break;
                }
            // Each branch above breaks, so this case runs only for its own item.
            case R.id.menu_desc_for_deck /* 2131361921 */:
                showDialog(1007);
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Paired with the ActivityTracker.onResume call below, so the tracker sees every pause and
        // resume of this screen.
        ActivityTracker.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        ActivityTracker.onResume(this);
        Log.i("my", " AppConstants.currentDeckName --> " + AppConstants.currentDeckName);
        // With no current deck name the screen has nothing to edit, so it closes itself with the
        // same slide-out used for Back. This check runs on every resume, not only the first.
        if (AppConstants.currentDeckName.equals("")) {
            finish();
            overridePendingTransition(R.anim.anim_left_out, R.anim.anim_left_in);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
    }
}
