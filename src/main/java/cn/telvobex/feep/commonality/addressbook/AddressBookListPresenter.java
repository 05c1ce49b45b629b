/*
 * Pages address-book entries from the server into a list view. refreshListData resets to page 1
 * and can store a search key first, while loadMoreData advances the page. Both go through
 * requestPage, which builds a request from the shared pageIndex, pageSize and searchKey. Its
 * callback replaces or appends the converted items depending on whether pageIndex is 1. The
 * totalCount from each successful response decides hasMoreData.
 */
package cn.telvobex.feep.commonality.addressbook;

import cn.telvobex.android.library.view.addressbooklistview.been.AddressBookListItem;
import cn.telvobex.android.protocol.entity.AddressBookRequest;
import cn.telvobex.android.protocol.entity.AddressBookResponse;
import cn.telvobex.android.protocol.model.AddressBookItem;
import cn.telvobex.feep.core.base.component.ListDataView;
import cn.telvobex.feep.core.base.component.ListLoader;
import cn.telvobex.feep.core.protocol.AppConfig;
import cn.telvobex.feep.core.protocol.RequestException;
import cn.telvobex.feep.core.protocol.callback.RequestCallback;

import java.util.ArrayList;
import java.util.List;

public class AddressBookListPresenter implements ListLoader {

	private ListDataView<AddressBookListItem> listView;
	private int pageIndex;
	private int totalCount = 0;
	private int pageSize = 15;
	private String searchKey;

	public AddressBookListPresenter(ListDataView<AddressBookListItem> listView) {
		this.listView = listView;
	}

	/***
	 * 网络返回的地址簿数据转换
	 */
	private ArrayList<AddressBookListItem> toListItems(
			AddressBookResponse response) {
		// Returns an empty list when the response has no items. If conversion throws, the
		// exception is printed and the items converted so far are returned.
		ArrayList<AddressBookListItem> listItem = new ArrayList<AddressBookListItem>();
		try {
			List<AddressBookItem> items = response.getItems();
			if (items == null) {
				return listItem;
			}
			for (AddressBookItem item : items) {
				AddressBookListItem newItem = new AddressBookListItem();
				newItem.setAddressBookItem(item);
				listItem.add(newItem);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return listItem;
	}

	private void requestPage() {
		AddressBookRequest request = new AddressBookRequest();
		request.setCurrentDeptID("");
		request.setDataSourceType(1);
		request.setFilterType(0);
		request.setIsCurrentDept(false);
		// The page number and page size are sent as strings.
		request.setPage(String.valueOf(pageIndex));
		request.setPerPageNums(String.valueOf(pageSize));
		request.setParentItemID("");
		request.setParentItemType(1);
		request.setSearchKey(searchKey);
		request.setSearchUserID("");

		AppConfig.getInstance().request(request,
				new RequestCallback<AddressBookResponse>() {
					@Override
					public void onCompleted(AddressBookResponse response) {
						// Only error code "0" counts as success. Any other code, or a null
						// response, takes the failure path.
						if (response != null
								&& "0".equals(response.getErrorCode())) {
							// Page 1 replaces the list contents, and any later page is appended to
							// them.
							if (pageIndex == 1) {
								totalCount = Integer.valueOf(response
										.getTotalNums());
								listView
										.refreshListData(toListItems(response));
							} else {
								totalCount = Integer.valueOf(response
										.getTotalNums());
								listView
										.loadMoreListData(toListItems(response));
							}
						} else {
							onFailure(null);
						}
					}

					@Override
					public void onFailure(RequestException exception) {
						if (pageIndex == 1) {
							listView.refreshListFail();
						} else {
							// Undoes the increment made in loadMoreData, so the next attempt asks
							// for the same page again.
							pageIndex--;
							listView.loadMoreListFail();
						}
					}

				});

	}

	@Override
	public void loadMoreData() {
		pageIndex++;
		requestPage();
	}

	@Override
	public boolean hasMoreData() {
		// Example: with 40 entries in total and a page size of 15, this is true after page 2 (30
		// covered) and false after page 3 (45 covered).
		return totalCount > (pageIndex * pageSize);
	}

	@Override
	public void refreshListData() {
		pageIndex = 1;
		requestPage();
	}

	@Override
	public void refreshListData(String key) {
		this.searchKey = key;
		refreshListData();
	}

}
