// Stand-in for the ads SDK's media timeline.
package unnamed;

interface IndexedContent {
    int getItemCount();

    int getSectionCount();

    Item getItem(int index, Item scratch);

    class Item {
        boolean dynamic;
    }
}
