package cn.taltenex.mercury.notes.ui

import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.WindowManager
import app.glasses.layout.TodoEditBinding
import ext.click as onFirstClick
import app.dialog4.BaseActivity as EditorContext
import cn.taltenex.mercury.notes.data.remote.RemoteNotesManager
import cn.taltenex.mercury.notes.data.remote.RemoteTodo
import cn.taltenex.mercury.notes.data.todo.TodoManagerFactory

class TodoEditActivity : EditorContext() {
    private lateinit var binding: TodoEditBinding

    private lateinit var remoteTodo: RemoteTodo

    private fun initView() {

        // Tapping the root or the back arrow closes the screen without saving.
        binding.root.onFirstClick { finish() }
        binding.ivBack.onFirstClick { finish() }


        binding.etTodo.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Text made only of whitespace counts as empty. For example, "  " trims to "", so
                // Save is disabled and dimmed to 0.4 alpha.
                val hasText = "$s".trim().isNotEmpty()
                binding.tvSave.isEnabled = hasText


                if (hasText) {
                    binding.tvSave.alpha = 1f
                } else {
                    binding.tvSave.alpha = 0.4f
                }
            }

        })

        binding.tvSave.onFirstClick {
            val text = binding.etTodo.editableText.toString().trim()

            // This check repeats the watcher's rule, so blank text is never saved even if a click
            // gets through.
            if (text.isNotEmpty()) {
                remoteTodo.text = text
                TodoManagerFactory.getTodoManager(this).edit(remoteTodo)
                RemoteNotesManager.notifyTodoListeners()
                finish()
            }
        }


        remoteTodo = intent.getSerializableExtra("item") as RemoteTodo
        val text = remoteTodo.text
        binding.etTodo.setText(text)
        binding.etTodo.requestFocus()

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.statusBarColor = Color.TRANSPARENT
        binding = TodoEditBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
    }

}
