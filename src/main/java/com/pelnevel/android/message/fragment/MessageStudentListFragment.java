/*
 * Shows one fixed list of notice users, received through arguments, without refresh or paging.
 * newInstance stores the list under "userList". checkArguments reads it back into users, then
 * initData either hands it to the adapter or shows the empty view.
 */
package com.pelnevel.android.message.fragment;

import android.os.Bundle;

import butterknife.BindView;

import com.pelnevel.android.base.fragment.LyLearnBaseFragment;
import com.pelnevel.android.base.widget.LyRecyclerView;
import com.pelnevel.android.message.R;
import com.pelnevel.android.message.R2;
import com.pelnevel.android.message.adapter.MessageStudentListAdapter;
import com.pelnevel.android.message.bean.NoticesDetailsBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * describe : 消息已读未读的人员列表
 */
public class MessageStudentListFragment extends LyLearnBaseFragment {
   @BindView(R2.id.lyRecyclerView)
   LyRecyclerView lyRecyclerView;

   /**
    * Starts as an empty list, but checkArguments overwrites it, with null if "userList" is absent,
    * so initData checks for null.
    */
   private List<NoticesDetailsBean.Users> users=new ArrayList<>();
   /**
    * Created with the fragment, so initView only has to attach it.
    */
   private MessageStudentListAdapter adapter=new MessageStudentListAdapter();

   @Override
   public boolean checkArguments(Bundle arguments) {
      // The cast is unchecked, so the stored value must be a List of Users.
      users = (List<NoticesDetailsBean.Users>) getArguments().getSerializable("userList");
      return true;
   }

   @Override
   public void initView() {
      lyRecyclerView.setRefreshAndLoadMoreEnable(false, false);//禁止刷新和加载更多
      lyRecyclerView.setAdapter(adapter);
   }

   @Override
   public void initListener() {

   }

   @Override
   public void initData() {
      // A null or empty list shows the empty view instead of rows.
      if (users == null || users.isEmpty()) {
         lyRecyclerView.setEmptyView();
      } else {
         adapter.setList(users);
      }
   }

   @Override
   protected int getLayoutId() {
      return R.layout.fragment_message_student_list;
   }

   public static MessageStudentListFragment newInstance(List<NoticesDetailsBean.Users> data) {
      MessageStudentListFragment fragment = new MessageStudentListFragment();
      Bundle args = new Bundle();
      // The list is cast to Serializable. A list type that is not Serializable fails here with
      // ClassCastException.
      args.putSerializable("userList", (Serializable) data);
      fragment.setArguments(args);
      return fragment;
   }
}
